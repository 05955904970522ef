/*
 * Holds the stickerEffect, result and label saved for an addStickerEffect call. t stores the value
 * it receives, sets the top bit of label, and calls addStickerEffect again with null arguments and
 * this object.
 */
package app.editor.effects;

import effects.StickerEffect;

public final class EffectContinuation extends Ll.c_2 {
    public StickerEffect stickerEffect;
    public Object result;
    public int label;
    public final EffectsManager effectsManager;

    public EffectContinuation(EffectsManager effectsManager, Ll.c_2 continuation) {
        super(continuation);
        this.effectsManager = effectsManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.effectsManager.addStickerEffect(null, null, null, this);
    }
}

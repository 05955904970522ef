/*
 * Holds the stickerEffect, result and label saved for a replaceGif call. t stores the value it
 * receives, sets the top bit of label, and calls replaceGif again with null, 0 and this object.
 */
package app.editor.effects;

import effects.StickerEffect;

public final class EffectLookupContinuation extends Ll.c_2 {
    public StickerEffect stickerEffect;
    public Object result;
    public int label;
    public final EffectsManager effectsManager;

    public EffectLookupContinuation(EffectsManager effectsManager, Ll.c_2 continuation) {
        super(continuation);
        this.effectsManager = effectsManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.effectsManager.replaceGif(null, 0, this);
    }
}

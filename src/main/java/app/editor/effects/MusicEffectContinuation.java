/*
 * Keeps a music effect and a start position saved between appendSoundWave calls. t stores the
 * value it receives, sets the top bit of label, and calls appendSoundWave again with null and this
 * object.
 */
package app.editor.effects;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

public final class MusicEffectContinuation extends Ll.c_2 {
    public EditorMusicEffect musicEffect;
    public long startPosition;
    public Object result;
    public int label;
    public final EffectsManager effectsManager;

    public MusicEffectContinuation(EffectsManager effectsManager, Ll.c_2 continuation) {
        super(continuation);
        this.effectsManager = effectsManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.effectsManager.appendSoundWave(null, this);
    }
}

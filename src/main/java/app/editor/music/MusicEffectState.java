package app.editor.music;

import com.fenriro.sdk.core.effects.FadeEffect;

/**
 * What the editor V2 music effects panel shows for the selected music effect: its fade, its
 * duration and its volume.
 */
public final class MusicEffectState {
    public final FadeEffect fadeEffect;
    public final long effectDurationMs;
    public final float volume;

    public MusicEffectState(FadeEffect fadeEffect, long effectDurationMs, float volume) {
        this.fadeEffect = fadeEffect;
        this.effectDurationMs = effectDurationMs;
        this.volume = volume;
    }
}

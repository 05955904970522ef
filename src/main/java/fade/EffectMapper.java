package fade;

import com.fenriro.sdk.core.effects.FadeEffect;

import media.MediaTrack;

/**
 * The volume a music track plays at a timeline position: its own volume, faded in linearly over
 * the first fadeInDurationMs and out over the last fadeOutDurationMs of its place on the timeline.
 */
public final class EffectMapper {
    private EffectMapper() {
    }

    public static float volumeAt(MediaTrack track, int timeMs) {
        float volume = track.getVolume();
        FadeEffect fade = track.getFadeEffect();
        long offset = timeMs - track.getStartOnTimelineMs();
        long duration = track.getEffectDurationMs();
        float factor = 1.0f;
        long fadeIn = fade.getFadeInDurationMs();
        // For example, 500 ms into a 2000 ms fade-in plays at a quarter of the volume.
        if (fadeIn > 0 && offset < fadeIn) {
            factor = Math.min(factor, Math.max(0L, offset) / (float) fadeIn);
        }
        long fadeOut = fade.getFadeOutDurationMs();
        if (fadeOut > 0 && offset > duration - fadeOut) {
            factor = Math.min(factor, Math.max(0L, duration - offset) / (float) fadeOut);
        }
        return volume * factor;
    }
}

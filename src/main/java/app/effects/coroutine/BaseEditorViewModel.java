package app.effects.coroutine;

import java.util.List;

import app.timeline.VolumeRangesKt;

/** Clip-range helpers of the editor view models. */
public final class BaseEditorViewModel {
    private BaseEditorViewModel() {
    }

    /** Copies of the clip ranges with the video's audio volume set to volume. */
    public static List withVideoVolume(List ranges, float volume) {
        return VolumeRangesKt.withVolume(ranges, volume);
    }
}

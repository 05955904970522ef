package app.trimmer;

import app.effects.coroutine.PlayState;

/**
 * Case numbers of the trimmer's play button by PlayState ordinal: a paused player starts (1),
 * a playing one pauses (2).
 */
final class VideoTrimmerViewModel_WhenMappings {
    static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayState.values().length];
        mapping[PlayState.PAUSED.ordinal()] = 1;
        mapping[PlayState.PLAYING.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

    private VideoTrimmerViewModel_WhenMappings() {
    }
}

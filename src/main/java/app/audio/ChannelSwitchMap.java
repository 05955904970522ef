package app.audio;

import app.audioformat.ChannelMode;

// Maps ChannelMode ordinals to the case numbers used by switches over ChannelMode.
public abstract class ChannelSwitchMap {
    /**
     * Indexed by ChannelMode ordinal: 1 is MONO, 2 is STEREO, and 0 matches no case.
     */
    public static final int[] $SwitchMap$app$audioformat$ChannelMode;

    static {
        int[] ordinals = new int[ChannelMode.values().length];
        try {
            ordinals[ChannelMode.MONO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelMode.STEREO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$audioformat$ChannelMode = ordinals;
    }
}

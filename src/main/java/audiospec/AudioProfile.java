package audiospec;

import android.util.Range;

/**
 * The audio a recording may use: its source, format, channel count (-1: not set) and the range of
 * sample rates it supports.
 */
public final class AudioProfile {
    public final int source;
    public final int format;
    public final int channelCount;
    public final Range<Integer> sampleRateRange;

    public AudioProfile(int source, int format, int channelCount, Range<Integer> sampleRateRange) {
        this.source = source;
        this.format = format;
        this.channelCount = channelCount;
        this.sampleRateRange = sampleRateRange;
    }
}

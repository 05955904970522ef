package media;

/**
 * Maps a stream's timestamps onto playback time: the first timestamp met is moved to
 * firstSampleTimestampUs and every later one by the same offset. timestampOffsetUs and
 * lastUnadjustedTimestampUs stay -9223372036854775807 (unset) until the first timestamp; readers
 * lock on the adjuster.
 */
public class ClockAdjuster {
    private static final long TIME_UNSET = -9223372036854775807L;
    /** 33-bit MPEG timestamps wrap at 2^33 ticks of 90 kHz. */
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public long firstSampleTimestampUs;
    public long timestampOffsetUs = TIME_UNSET;
    public long lastUnadjustedTimestampUs = TIME_UNSET;

    public ClockAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }

    /**
     * A 90 kHz MPEG timestamp as playback time in microseconds. After the first one, a timestamp
     * is taken in the wrap-around closest to the last one, so a counter that wrapped keeps
     * counting on.
     */
    public synchronized long adjust(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = lastUnadjustedTimestampUs * 90000L / 1000000L;
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        long timeUs = pts90Khz * 1000000L / 90000L;
        if (timestampOffsetUs == TIME_UNSET) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }
}

package mediautil;

/** media.ClockAdjuster under the name some readers use. */
public class PlaybackClock extends media.ClockAdjuster {
    public PlaybackClock(long firstSampleTimestampUs) {
        super(firstSampleTimestampUs);
    }
}

package ranges;

/** The time span TimeRange under another name; DEFAULT is the empty span at 0. */
public final class DecodeOutputMode extends TimeRange {
    public static final DecodeOutputMode DEFAULT = new DecodeOutputMode(0L, 0L);

    public DecodeOutputMode(long start, long end) {
        super(start, end);
    }
}

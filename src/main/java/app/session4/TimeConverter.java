package app.session4;

/**
 * MP4 header times count seconds from 1904-01-01 UTC.
 */
public final class TimeConverter {
    /** Seconds from 1904-01-01 to 1970-01-01. */
    public static final long MOV_TIME_OFFSET = 2082844800L;

    private TimeConverter() {
    }

    /** Milliseconds since 1970 to seconds since 1904, as the unsigned 32-bit value boxes store. */
    public static int toBoxTime(long timeMs) {
        return (int) (timeMs / 1000L + MOV_TIME_OFFSET);
    }
}

/*
 * Milliseconds per day and the default zone's raw offset, which excludes daylight saving. Both are
 * read once at class load.
 */
package app.media4;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    public static final int RAW_OFFSET = TimeZone.getDefault().getRawOffset();
}

package app.time;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Date helpers on java.time (API 26 and later).
 */
public final class DateCompat {
    private DateCompat() {
    }

    /**
     * instant as a date and time in UTC.
     */
    public static OffsetDateTime toUtcDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    /**
     * The date part of time as yyyy-MM-dd.
     */
    public static String formatIsoDate(LocalDateTime time) {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(time);
    }
}

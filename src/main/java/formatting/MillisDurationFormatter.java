package formatting;

import app.format.DurationFormatter;
import app.media2.TimeFormat;

import java.util.Locale;

/**
 * The timeline's duration formatter: m:ss or h:mm:ss, with tenths of a second when the editor
 * supports a formatter with milliseconds. Hands on to {@link DurationFormatter}.
 */
public final class MillisDurationFormatter implements TimeFormat {
    public final boolean withMillis;
    private final DurationFormatter formatter;

    public MillisDurationFormatter(boolean withMillis) {
        this.withMillis = withMillis;
        this.formatter = new DurationFormatter(withMillis);
    }

    @Override
    public String format(long millis, Locale locale) {
        return formatter.format(millis, locale);
    }
}

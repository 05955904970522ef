package timing;

import app.account.ui.LocaleFormatter;
import app.media2.TimeFormat;

/** A time in milliseconds as text in the given format. */
public final class TimeText {
    private TimeText() {
    }

    public static String format(TimeFormat timeFormat, long millis) {
        return LocaleFormatter.format(timeFormat, millis);
    }
}

/*
 * Formats a millisecond value with the given TimeFormat in the device's default locale, read at
 * each call.
 */
package app.account.ui;

import java.util.Locale;

import app.media2.TimeFormat;

public abstract class LocaleFormatter {

    public static String format(TimeFormat timeFormat, long millis) {
        Locale locale = Locale.getDefault();
        return timeFormat.format(millis, locale);
    }
}

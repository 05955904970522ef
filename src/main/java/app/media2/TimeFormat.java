/*
 * Contract for turning a millisecond duration into text for a locale.
 */
package app.media2;

import java.util.Locale;

public interface TimeFormat {
    String format(long millis, Locale locale);
}

/*
 * Holds one date formatter for day, short month name and year, using the locale that is the
 * default when the holder is constructed.
 */
package app.editor.effects;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatHolder {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
}

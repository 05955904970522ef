package G1;

import java.text.BreakIterator;
import java.util.Locale;

/** A word iterator over a text: e holds the java.text.BreakIterator, and e(offset) checks an offset before it is used. */
public final class g_2 {
    public final CharSequence text;
    public final Object e;

    public g_2(CharSequence text, Locale locale) {
        this.text = text;
        BreakIterator iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
        this.e = iterator;
    }

    /** Throws when offset lies outside the text (0..length). */
    public void e(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0, " + text.length() + "]");
        }
    }
}

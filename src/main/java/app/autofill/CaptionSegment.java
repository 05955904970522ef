package app.autofill;

import android.widget.TextView;

/** The text a view shows, as a string ("" when it shows none). */
public final class CaptionSegment {
    private CaptionSegment() {
    }

    public static String textOf(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}

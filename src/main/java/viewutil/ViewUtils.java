package viewutil;

import android.view.View;
import android.widget.TextView;

/** Text on views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the text on the view: as its text when it is a TextView, else as what it reads out. */
    public static void applyText(View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else {
            view.setContentDescription(text);
        }
    }
}

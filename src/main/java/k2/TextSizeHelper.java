package k2;

import android.widget.TextView;

/** Auto-sizing of a text view's text on platforms that support it (API 26 and later). */
public final class TextSizeHelper {
    private TextSizeHelper() {
    }

    /**
     * Lets the text shrink from maxSize down to 1 px in 1 px steps; unit 0 is pixels.
     */
    public static void applyUniformSize(TextView textView, int maxSize) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(1, maxSize, 1, 0);
    }
}

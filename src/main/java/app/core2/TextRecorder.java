package app.core2;

import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

/** Remembers, per field, the text it held just before its latest change. */
public final class TextRecorder {
    private static final Map<EditText, String> previousTexts = new WeakHashMap<>();

    private TextRecorder() {
    }

    /** Records text as the field's text before the change now under way (null records an empty text). */
    public static void record(EditText editText, CharSequence text) {
        previousTexts.put(editText, text == null ? "" : text.toString());
    }
}

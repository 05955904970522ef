package app.core2;

import android.text.TextUtils;
import android.widget.EditText;

/** Keeps a sticker's input field showing the text its watcher last saw. */
public final class TextBinder {
    private TextBinder() {
    }

    /**
     * Puts text into the field when the field holds something else, with the cursor after it; a field that
     * already shows text is left alone.
     */
    public static void bind(EditText editText, CharSequence text) {
        if (TextUtils.equals(editText.getText(), text)) {
            return;
        }
        editText.setText(text);
        editText.setSelection(editText.length());
    }
}

package textutil;

import android.widget.EditText;

/** Text helpers for the sticker editors' fields. */
public final class ViewTextHelper {
    private ViewTextHelper() {
    }

    /**
     * Called after the field got its text: puts the cursor at the end of it, so typing goes on
     * from there.
     */
    public static void applyText(EditText editText, String text) {
        editText.setSelection(Math.min(text.length(), editText.length()));
    }
}

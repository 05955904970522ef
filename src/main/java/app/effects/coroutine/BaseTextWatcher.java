package app.effects.coroutine;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Keeps an edit text to at most maxLines lines: a change that makes more lines is cut back after the last
 * allowed line. The view is held weakly (textRef).
 */
public class BaseTextWatcher implements TextWatcher {
    public final WeakReference<EditText> textRef;
    public final int maxLines;

    public BaseTextWatcher(EditText editText, int maxLines) {
        this.textRef = new WeakReference<>(editText);
        this.maxLines = maxLines;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || maxLines <= 0) {
            return;
        }
        int lines = 1;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                if (lines == maxLines) {
                    s.delete(i, s.length());
                    return;
                }
                lines++;
            }
        }
    }
}

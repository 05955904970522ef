/*
 * Hides the keyboard for the window a given view is in by passing that view's window token and
 * flag 0 (no hide options) to the input method manager.
 */
package input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard shown for a view. */
public final class ImeCompat {
    public static final ImeCompat INSTANCE = new ImeCompat();

    private ImeCompat() {
    }

    public final void hideSoftInput(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

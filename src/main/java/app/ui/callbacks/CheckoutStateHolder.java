package app.ui.callbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Work posted to a view's thread; kind tells what it does. Kind 3 shows the soft keyboard for the
 * view (the focused view of a window that asked for the keyboard).
 */
public final class CheckoutStateHolder implements Runnable {
    private final Object target;
    private final int kind;

    public CheckoutStateHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, 0);
                }
                return;
            }
            default:
                return;
        }
    }
}

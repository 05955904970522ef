package s2;

import android.view.Window;

import app.core2.InsetsControllerImpl;

/** The window insets controller for API 26 to 29 (WindowInsetsControllerCompat's Impl). */
public final class InsetsControllerApi26 extends InsetsControllerImpl {
    public InsetsControllerApi26(Window window, qb.a_2 keyboardController) {
        super(window, keyboardController.view);
    }
}

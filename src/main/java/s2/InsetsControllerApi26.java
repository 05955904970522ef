package s2;

import android.view.Window;

import app.core2.M0_2;

/** The window insets controller for API 26 to 29 (WindowInsetsControllerCompat's Impl). */
public final class InsetsControllerApi26 extends M0_2 {
    public InsetsControllerApi26(Window window, qb.a_2 keyboardController) {
        super(window, keyboardController.view);
    }
}

package s2;

import android.view.Window;

import app.core2.M0_2;

/** The window insets controller for below API 26 (WindowInsetsControllerCompat's Impl). */
public final class InsetsControllerPre26 extends M0_2 {
    public InsetsControllerPre26(Window window, qb.a_2 keyboardController) {
        super(window, keyboardController.view);
    }
}

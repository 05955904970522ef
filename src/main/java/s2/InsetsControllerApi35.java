package s2;

import android.view.Window;

import app.core2.M0_2;

/** The window insets controller for API 35 and up (WindowInsetsControllerCompat's Impl). */
public final class InsetsControllerApi35 extends M0_2 {
    public InsetsControllerApi35(Window window, qb.a_2 keyboardController) {
        super(window, keyboardController.view);
    }
}

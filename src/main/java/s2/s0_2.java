package s2;

import android.view.Window;

import app.core2.M0_2;

/** The window insets controller for API 30 to 34 (WindowInsetsControllerCompat's Impl) under its short name. */
public final class s0_2 extends M0_2 {
    public s0_2(Window window, qb.a_2 keyboardController) {
        super(window, keyboardController.view);
    }
}

package s2;

import android.view.Window;

import app.core2.InsetsControllerImpl;

/** The window insets controller for below API 26 (WindowInsetsControllerCompat's Impl). */
public final class InsetsControllerPre26 extends InsetsControllerImpl {
    public InsetsControllerPre26(Window window, qb.a_2 keyboardController) {
        super(window, keyboardController.view);
    }
}

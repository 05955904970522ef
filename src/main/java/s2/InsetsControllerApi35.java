package s2;

import android.view.Window;

import app.core2.InsetsControllerImpl;

/** The window insets controller for API 35 and up (WindowInsetsControllerCompat's Impl). */
public final class InsetsControllerApi35 extends InsetsControllerImpl {
    public InsetsControllerApi35(Window window, qb.a_2 keyboardController) {
        super(window, keyboardController.view);
    }
}

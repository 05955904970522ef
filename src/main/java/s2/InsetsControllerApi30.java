package s2;

import android.view.Window;

import app.core2.InsetsControllerImpl;

/** The window insets controller for API 30 to 34 (WindowInsetsControllerCompat's Impl). */
public final class InsetsControllerApi30 extends InsetsControllerImpl {
    public InsetsControllerApi30(Window window, qb.a_2 keyboardController) {
        super(window, keyboardController.view);
    }
}

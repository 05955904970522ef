package app.core2;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window insets controller (androidx WindowInsetsControllerCompat's Impl) under its short name:
 * e sets whether the navigation bars are drawn for a light background. The controller of the window
 * does the work.
 */
public abstract class InsetsControllerImpl {
    public final WindowInsetsControllerCompat controller;

    protected InsetsControllerImpl(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    /** setAppearanceLightNavigationBars */
    public void e(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}

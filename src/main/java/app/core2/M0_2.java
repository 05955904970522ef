package app.core2;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window insets controller (androidx WindowInsetsControllerCompat's Impl) under its short name:
 * e sets whether the navigation bars are drawn for a light background. The controller of the window
 * does the work.
 */
public abstract class M0_2 {
    public final WindowInsetsControllerCompat controller;

    protected M0_2(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    /** setAppearanceLightNavigationBars */
    public void e(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}

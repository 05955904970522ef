/*
 * Applies a navigation bar color and a boolean appearance setting to a window when d is invoked. A
 * null window makes d do nothing. It picks an insets controller class by SDK level, sets the bar
 * color, and then passes the boolean to the controller's e method. ThemedContent builds this
 * effect and records it as a side effect.
 */
package app.ui;

import El.C_2;

import android.os.Build;
import android.view.View;
import android.view.Window;

import graphics.canvas.ComposeColors;

import app.core2.InsetsControllerImpl;

import s2.InsetsControllerPre26;
import s2.InsetsControllerApi26;
import s2.InsetsControllerApi30;
import s2.InsetsControllerApi35;

public final class WindowStyleEffect implements Tl.a_2 {
    public final Window window;
    public final View view;
    public final long navigationBarColor;
    public final boolean lightNavigationBars;

    public WindowStyleEffect(Window window, View view, long navigationBarColor, boolean lightNavigationBars) {
        this.window = window;
        this.view = view;
        this.navigationBarColor = navigationBarColor;
        this.lightNavigationBars = lightNavigationBars;
    }

    @Override
    public final Object d() {
        Window window = this.window;
        if (window != null) {
            qb.a_2 providerHolder = new qb.a_2(this.view);
            int i = Build.VERSION.SDK_INT;
            // SDK levels 35 and up, 30 to 34, 26 to 29 and below 26 each get their own controller
            // class. For example, SDK 33 gets InsetsControllerApi30.
            InsetsControllerImpl controller = i >= 35 ? new InsetsControllerApi35(window, providerHolder) : i >= 30 ? new InsetsControllerApi30(window, providerHolder) : i >= 26 ? new InsetsControllerApi26(window, providerHolder) : new InsetsControllerPre26(window, providerHolder);
            // setNavigationBarColor takes an int, so the stored long color goes through ComposeColors.z
            // first.
            window.setNavigationBarColor(ComposeColors.z(this.navigationBarColor));
            controller.e(this.lightNavigationBars);
        }
        return C_2.a;
    }
}

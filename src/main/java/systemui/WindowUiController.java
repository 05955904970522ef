package systemui;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Colours a window's system bars: the window (or null) and its insets controller (null without a window). */
public final class WindowUiController {
    public final View view;
    public final Window window;
    public final WindowInsetsControllerCompat insetsController;

    public WindowUiController(View view, Window window) {
        this.view = view;
        this.window = window;
        this.insetsController = window != null ? WindowCompat.getInsetsController(window, view) : null;
    }
}

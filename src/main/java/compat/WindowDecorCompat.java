package compat;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Whether a window's decor view fits the system windows, set the way each API level needs
 * (androidx WindowCompat does the per-level work).
 */
public final class WindowDecorCompat {
    private WindowDecorCompat() {
    }

    /** API 35 and above. */
    public static void setDecorFitsApi35(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** API 30 to 34. */
    public static void setDecorFitsApi30(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}

// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.platform;

import android.view.Window;

/**
 * A window call that API level 29 added.
 */
public final class p_2 {
    private p_2() {
    }

    /**
     * Lets the system keep the navigation bar's contrast with its content.
     */
    public static void r(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}

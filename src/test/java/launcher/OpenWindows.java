package launcher;

import android.view.View;
import android.view.WindowManagerGlobal;
import java.util.ArrayList;

/**
 * Closes the windows that a test opened. Robolectric leaves a test's activities and their windows in place, and the
 * tests of one configuration share the main looper and its Choreographer: when a thread of an earlier test's screen
 * (its player, its thumbnail decoder) invalidates one of that window's views, the next frame of a later test draws
 * the old window too, and its views draw into canvases that Robolectric dropped at the end of their test (the blur's
 * pre-draw listener, BlurPreDrawListener, then fails on its canvas). A removed window detaches its views, which take
 * their listeners off it, and an invalidated detached view asks for no frame.
 */
public final class OpenWindows {
    private OpenWindows() {
    }

    public static void close() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View root : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(root, true);
        }
    }
}

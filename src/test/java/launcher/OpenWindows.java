package launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import com.fenriro.sdk.core.ui.widget.blur.BlurView;
import java.util.ArrayList;

/**
 * Takes the blur views out of the windows that a test leaves open. Robolectric leaves a test's activities and their
 * windows in place, and the tests of one configuration share the main looper and its Choreographer: when a thread of
 * an earlier test's screen (its player, its thumbnail decoder) invalidates one of that window's views, the next frame
 * of a later test lays out the old window too and runs its pre-draw listeners. A blur view's listener
 * (BlurPreDrawListener) draws into the canvas that the blur view keeps, which Robolectric dropped at the end of its
 * test. Detached, the blur view takes its listener off; the rest of the window is left as it was (closing the whole
 * window would hand the screen's players their surface's end while the next test runs).
 */
public final class OpenWindows {
    private OpenWindows() {
    }

    public static void detachBlurs() {
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            detachBlurs(root);
        }
    }

    private static void detachBlurs(View view) {
        if (view instanceof BlurView && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                detachBlurs(group.getChildAt(i));
            }
        }
    }
}

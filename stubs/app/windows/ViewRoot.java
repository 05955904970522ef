// Stand-in for an internal type of the UXCam SDK (not in this tree): one window root of the
// screen, its root view and its bounds on the screen.
package app.windows;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class ViewRoot {
    public final View view;
    public final Rect bounds;
    /** The layout parameters the window was added with (defaults when the root has none of a window). */
    public final WindowManager.LayoutParams layoutParams;

    public ViewRoot(View view, Rect bounds) {
        this.view = view;
        this.bounds = bounds;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        this.layoutParams = params instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) params
                : new WindowManager.LayoutParams();
    }
}

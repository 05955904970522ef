// Stand-in for an internal type of the UXCam SDK (not in this tree): one window root of the
// screen, its root view and its bounds on the screen.
package app.windows;

import android.graphics.Rect;
import android.view.View;

public final class ViewRoot {
    public final View view;
    public final Rect bounds;

    public ViewRoot(View view, Rect bounds) {
        this.view = view;
        this.bounds = bounds;
    }
}

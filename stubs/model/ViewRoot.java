// Stand-in for a type of the UXCam SDK (not in this tree): one window root, its root view and its
// bounds on the screen.
package model;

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

// Stand-in for an internal type of the UXCam SDK (not in this tree): one screenshot capture, the
// activity captured and the window roots it covers.
package app.sessionflow;

import android.app.Activity;

import app.windows.ViewRoot;

import java.util.List;

public final class AnimationDuration {
    public final Activity activity;
    public final List<ViewRoot> viewRoots;

    public AnimationDuration(Activity activity, List<ViewRoot> viewRoots) {
        this.activity = activity;
        this.viewRoots = viewRoots;
    }
}

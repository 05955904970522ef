package viewutil;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** Finds the views of an activity. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The root of the activity's window views, or null when there is no activity or window. */
    public static View rootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        return window.getDecorView().getRootView();
    }
}

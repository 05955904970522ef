// Stand-in for an internal class of the UXCam SDK (not served), not the real SDK.
package tj;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Records, on the first window focus of the activity, how long after the start it came (timer.c.b),
 * then stops listening.
 */
public final class l implements ViewTreeObserver.OnWindowFocusChangeListener {
    private final m timer;
    private final Activity activity;
    private boolean done;

    public l(m timer, Activity activity) {
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus || done) {
            return;
        }
        done = true;
        timer.c.b = Math.max(0L, System.currentTimeMillis() - timer.b);
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnWindowFocusChangeListener(this);
        }
    }
}

package drawing;

import android.view.ViewTreeObserver;

/**
 * Holds a view's drawing back until ready is set; preDrawListener is the listener that does the
 * holding, cleared once it has let drawing through.
 */
public final class DrawGate {
    public boolean ready;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
}

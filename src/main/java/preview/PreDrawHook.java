package preview;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** A pre-draw listener and the view whose tree it was added to (held weakly). */
public final class PreDrawHook {
    public final WeakReference<View> viewRef;
    public final ViewTreeObserver.OnPreDrawListener listener;

    public PreDrawHook(View view, ViewTreeObserver.OnPreDrawListener listener) {
        this.viewRef = new WeakReference<>(view);
        this.listener = listener;
    }
}

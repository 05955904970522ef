/*
 * Choreographer frame step that finds the window's decor view and hands it to the Tl.k_2 held in
 * registerRef, such as PreDrawRegistrar.
 */
package app.capture;

import android.view.Choreographer;
import android.view.View;
import android.view.Window;

public final class PreDrawRegistrationTask implements Choreographer.FrameCallback {
    public final Ul.ObjectRef listenerRef;
    public final Ul.ObjectRef registerRef;
    public final on.k_2 lifecycle;
    public final Window window;

    public PreDrawRegistrationTask(Ul.ObjectRef listenerRef, Ul.ObjectRef registerRef, Window window, on.k_2 lifecycle) {
        this.listenerRef = listenerRef;
        this.lifecycle = lifecycle;
        this.registerRef = registerRef;
        this.window = window;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Cleared first, even when lifecycle.x() is false, because this posted callback has now
        // run.
        listenerRef.a = null;
        on.k_2 pair = this.lifecycle;
        if (!pair.x()) {
            return;
        }
        Window window = this.window;
        View peekDecorView = null;
        try {
            peekDecorView = window.peekDecorView();
            // peekDecorView gives null before the decor exists, and getDecorView then creates it.
            // Any exception passes null on, and PreDrawRegistrar turns that into a captureWindow
            // fallback.
            if (peekDecorView == null) {
                peekDecorView = window.getDecorView();
                Ul.l.e(peekDecorView, "getDecorView(...)");
            }
        } catch (Exception e) {
            peekDecorView = null;
        }
        Ul.ObjectRef registerRef = this.registerRef;
        Object obj = registerRef.a;
        // registerRef must be set before this frame runs. Otherwise Ul.l.k is called with the name
        // and the frame ends by throwing.
        if (obj != null) {
            ((Tl.k_2) obj).a(peekDecorView);
        } else {
            Ul.l.k("registerPreDraw");
            throw null;
        }
    }
}

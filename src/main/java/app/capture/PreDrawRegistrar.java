/*
 * Given the decor view, attaches a fresh PreDrawCaptureListener to its tree observer. It first
 * detaches any listener left in listenerRef. When the view is null or its observer is dead, it
 * falls back to ScreenshotCapturer.captureWindow. Otherwise it registers the new listener and
 * requests an animation-frame invalidate so a pre-draw pass follows. Nothing happens once
 * lifecycle.x() is false.
 */
package app.capture;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.sessionflow.CaptureRequest;

public final class PreDrawRegistrar extends Ul.n_2 implements Tl.k_2 {
    public final Bitmap bitmap;
    public final Ul.v_2 attempts;
    public final Ul.ObjectRef callbackRef;
    public final Ul.ObjectRef fallbackRef;
    public final Ul.ObjectRef listenerRef;
    public final Ul.ObjectRef retryRef;
    public final CaptureRequest request;
    public final ScreenshotCapturer capturer;
    public final long startTime;
    public final Ul.ObjectRef suspendCallback;
    public final Window window;

    public PreDrawRegistrar(on.k_2 lifecycle, Ul.ObjectRef listenerRef, Ul.ObjectRef fallbackRef, Ul.ObjectRef retryRef, Window window, CaptureRequest request, Bitmap bitmap, Ul.v_2 attempts, ScreenshotCapturer capturer, Ul.ObjectRef callbackRef, long startTime, Ul.ObjectRef suspendCallback) {
        this.lifecycle = lifecycle;
        this.listenerRef = listenerRef;
        this.fallbackRef = fallbackRef;
        this.retryRef = retryRef;
        this.window = window;
        this.request = request;
        this.bitmap = bitmap;
        this.attempts = attempts;
        this.capturer = capturer;
        this.callbackRef = callbackRef;
        this.startTime = startTime;
        this.suspendCallback = suspendCallback;
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        View peekDecorView = (View) obj;
        on.k_2 pair = this.lifecycle;
        if (pair.x()) {
            ViewTreeObserver viewTreeObserver;
            Ul.ObjectRef listenerRef = this.listenerRef;
            PreDrawListenerEntry observer = (PreDrawListenerEntry) listenerRef.a;
            if (observer != null) {
                // The old entry's view may already be gone, and then its listener is left as it
                // is.
                View view = (View) observer.view.get();
                if (view != null) {
                    viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        try {
                            viewTreeObserver.removeOnPreDrawListener(observer.listener);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            // Cleared whether or not removal worked, so listenerRef holds at most the entry
            // created below.
            listenerRef.a = null;
            if (peekDecorView == null) {
                ScreenshotCapturer.captureWindow(this.fallbackRef, this.retryRef, this.window, pair);
                return El.C_2.a;
            }
            viewTreeObserver = peekDecorView.getViewTreeObserver();
            if (!viewTreeObserver.isAlive()) {
                ScreenshotCapturer.captureWindow(this.fallbackRef, this.retryRef, this.window, pair);
            } else {
                PreDrawCaptureListener listener = new PreDrawCaptureListener(pair, viewTreeObserver, listenerRef, this.request, this.bitmap, this.attempts, this.capturer, this.callbackRef, this.startTime, this.suspendCallback, this.window);
                // Recorded before adding, so the next registration can detach it.
                // PreDrawCaptureListener clears it when it fires.
                listenerRef.a = new PreDrawListenerEntry(peekDecorView, listener);
                viewTreeObserver.addOnPreDrawListener(listener);
                // Forces a traversal on the next animation frame. Without it an idle window might
                // never reach onPreDraw, and the capture would stall.
                peekDecorView.postInvalidateOnAnimation();
            }
        }
        // Every branch returns El.C_2.a; the outcome flows through the listener or captureWindow,
        // not the return value.
        return El.C_2.a;
    }

    public final on.k_2 lifecycle;
}

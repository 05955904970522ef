/*
 * Schedules one PixelCopy attempt. When lifecycle.x() holds, d raises the shared attempt count and
 * posts a WindowTask for the window to the given handler. If posting throws, it retries after a
 * delay of 50 ms per attempt or, once the count reaches 3, reports a FailureResult with code -1.
 */
package app.capture;

import android.os.Handler;
import android.view.Window;

import app.errors.CaptureException;
import app.window.WindowTask;

public final class PixelCopyRequest extends Ul.n_2 implements Tl.a_2 {
    public final Ul.v_2 attempts;
    public final Handler handler;
    public final ScreenshotCapturer capturer;
    public final Ul.ObjectRef listenerRef;
    public final Ul.ObjectRef retryRef;
    public final Window window;

    public PixelCopyRequest(on.k_2 lifecycle, Ul.v_2 attempts, Handler handler, ScreenshotCapturer capturer, Ul.ObjectRef listenerRef, Window window, Ul.ObjectRef retryRef) {
        this.lifecycle = lifecycle;
        this.attempts = attempts;
        this.handler = handler;
        this.capturer = capturer;
        this.listenerRef = listenerRef;
        this.window = window;
        this.retryRef = retryRef;
        super(0);
    }

    @Override
    public final Object d() {
        on.k_2 pair = this.lifecycle;
        if (pair.x()) {
            Ul.v_2 intRef = this.attempts;
            // This is the only place these callbacks raise the shared count. The first attempt
            // therefore runs with a count of 1, and a failing post waits 50 ms.
            intRef.a++;
            try {
                WindowTask windowTask = new WindowTask(this.listenerRef, this.window, 2);
                handler.post(windowTask);
            } catch (Exception e) {
                // Checked again because the lifecycle may have ended between the first check and
                // the failure. No retry or result is produced in that case.
                if (pair.x()) {
                    if (this.attempts.a < 3) {
                        ScreenshotCapturer screenshotCapturer = this.capturer;
                        screenshotCapturer.getHandler().postDelayed(new AttemptCaptureRunnable(retryRef, 3), attempts.a * 50L);
                    } else {
                        CaptureException captureException = new CaptureException(e, "PixelCopy scheduling failed after " + attempts.a + " attempts: " + e.getMessage());
                        pair.h(new ActivityCountingObserver(new FailureResult(captureException, -1, attempts.a), null));
                    }
                }
            }
        }
        // El.C_2.a is returned on every path; success or failure travels through the posted task
        // or lifecycle.h.
        return El.C_2.a;
    }

    public final on.k_2 lifecycle;
}

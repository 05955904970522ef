/*
 * Receives the PixelCopy outcome for one capture attempt. A non-zero result is retried after a
 * delay of 50 ms per attempt until the shared count reaches 3, then reported as a FailureResult
 * carrying that result code. On success the bitmap, measurement and request go to
 * WebViewRectCaptureTask on the main dispatcher.
 */
package app.capture;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import app.errors.CaptureException;
import app.sessionflow.CaptureRequest;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final Ul.v_2 attempts;
    public final ScreenshotCapturer capturer;
    public final Ul.ObjectRef resultRef;
    public final on.k_2 lifecycle;
    public final MeasurementState measurement;
    public final CaptureRequest request;

    public PixelCopyListener(on.k_2 lifecycle, Ul.v_2 attempts, ScreenshotCapturer capturer, MeasurementState measurement, CaptureRequest request, Bitmap bitmap, Ul.ObjectRef resultRef) {
        this.lifecycle = lifecycle;
        this.attempts = attempts;
        this.capturer = capturer;
        this.measurement = measurement;
        this.request = request;
        this.bitmap = bitmap;
        this.resultRef = resultRef;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        on.k_2 pair = this.lifecycle;
        // Callbacks that arrive after lifecycle.x() turns false are dropped without a retry or a
        // result.
        if (!pair.x()) {
            return;
        }
        final Ul.ObjectRef result = resultRef;
        // PixelCopy reports success as 0, so any other value is a failed copy.
        if (copyResult != 0) {
            if (attempts.a < 3) {
                capturer.getHandler().postDelayed(new AttemptCaptureRunnable(result, 6), attempts.a * 50L);
            } else {
                CaptureException exception = new CaptureException(null, "PixelCopy failed after " + attempts.a + " attempts: " + copyResult);
                // Unlike the thrown-error paths, the error code is the PixelCopy result itself
                // rather than -1, so the receiver can tell which copy status ended the attempts.
                pair.h(new ActivityCountingObserver(new FailureResult(exception, copyResult, attempts.a), null));
            }
            return;
        }

        kotlinx.coroutines.CoroutineScope scope = on.C_2.b(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        // Post-processing of the copied bitmap continues in WebViewRectCaptureTask, launched on
        // the kotlinx.coroutines.Dispatchers.getMain().getImmediate() scope.
        on.C_2.z(scope, null, null, new WebViewRectCaptureTask(lifecycle, measurement, capturer, request, attempts, bitmap, result, null), 3);
    }
}

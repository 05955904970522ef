/*
 * Runs on the frame after measurement and decides whether the scene has settled enough to copy.
 * With the config enabled, it re-posts an attempt while displacement exceeds the threshold and the
 * timeout has not elapsed; otherwise it requests the PixelCopy. Any exception is retried after a
 * delay of 50 ms per attempt until the shared count reaches 3, then reported as a FailureResult
 * with code -1.
 */
package app.capture;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Window;

import java.util.Map;

import app.errors.CaptureException;
import app.sessionflow.CaptureConfig;
import app.sessionflow.CaptureRequest;

public final class FrameCaptureCallback implements Choreographer.FrameCallback {
    public final Bitmap bitmap;
    public final Ul.v_2 attempts;
    public final Ul.ObjectRef callbackRef;
    public final MeasurementState measurement;
    public final CaptureRequest request;
    public final ScreenshotCapturer capturer;
    public final long startTime;
    public final Window window;

    public FrameCaptureCallback(on.k_2 lifecycle, ScreenshotCapturer capturer, MeasurementState measurement, CaptureRequest request, long startTime, Ul.v_2 attempts, Ul.ObjectRef callbackRef, Window window, Bitmap bitmap) {
        this.lifecycle = lifecycle;
        this.capturer = capturer;
        this.measurement = measurement;
        this.request = request;
        this.startTime = startTime;
        this.attempts = attempts;
        this.callbackRef = callbackRef;
        this.window = window;
        this.bitmap = bitmap;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Ul.ObjectRef ref = this.callbackRef;
        // Once lifecycle.x() returns false the frame does nothing, so no retry or result is
        // produced.
        if (!this.lifecycle.x()) {
            return;
        }
        try {
            CaptureConfig config = this.capturer.config;
            if (config.enabled) {
                long frameElapsed = SystemClock.uptimeMillis();
                long delta = frameElapsed - this.measurement.startTime;
                // Clamped to at least 1 ms, so a frame landing in the same millisecond as the
                // measurement still passes a positive interval to maxDisplacement.
                if (delta < 1) {
                    delta = 1;
                }
                Map parentOffsets;
                try {
                    parentOffsets = ScreenshotCapturer.sumParentOffsets(this.request.parent);
                } catch (Exception e) {
                    // A failed offset walk falls back to Fl.EmptyMap.a rather than aborting the frame.
                    parentOffsets = Fl.EmptyMap.a;
                }
                float sceneDisplacement = ScreenshotCapturer.maxDisplacement(this.capturer, this.measurement.offsets, parentOffsets, delta);
                int i = 0;
                // i is 1 only while the capture is younger than timeoutMillis. For example,
                // startTime 1000, timeoutMillis 500 and a frame at 1600 give 600, so i stays 0 and
                // the copy goes ahead even if the scene still moves.
                if (frameElapsed - this.startTime < config.timeoutMillis) i = 1;
                // Scene still moving within the timeout: wait for it to settle before copying pixels
                if (sceneDisplacement > config.threshold && i != 0) {
                    this.capturer.getHandler().post(new AttemptCaptureRunnable(ref, 1));
                    return;
                }
                ScreenshotCapturer.requestPixelCopy(lifecycle, this.window, this.bitmap, this.capturer, this.attempts, this.request, ref, this.measurement);
                return;
            }

            // With the config disabled there is no settling check, and the copy is requested at
            // once.
            ScreenshotCapturer.requestPixelCopy(lifecycle, this.window, this.bitmap, this.capturer, this.attempts, this.request, ref, this.measurement);
            return;
        } catch (Exception e) {
            // The count is only read here, since PixelCopyRequest.d increments it. A count of 2
            // waits 100 ms, and a count of 3 ends in a failure.
            if (this.attempts.a < 3) {
                this.capturer.getHandler().postDelayed(new AttemptCaptureRunnable(ref, 2), this.attempts.a * 50L);
            } else {
                CaptureException captureException = new CaptureException(e, "Frame-synchronized scheduling failed after " + this.attempts.a + " attempts: " + e.getMessage());
                lifecycle.h(new ActivityCountingObserver(new FailureResult(captureException, -1, this.attempts.a), null));
            }
        }
    }

    public final on.k_2 lifecycle;
}

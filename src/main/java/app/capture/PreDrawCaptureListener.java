/*
 * One-shot pre-draw hook that gathers what the settle check needs, then schedules
 * FrameCaptureCallback. It detaches itself and rejects a bitmap whose orientation no longer
 * matches the display. It can build an occlusion snapshot from the captions session, launches
 * PreDrawSnapshotTask, sums parent offsets and packs these into a MeasurementState. Optional
 * pieces that throw are left null or empty. Any other failure is retried after a delay of 50 ms
 * per attempt until the count reaches 3, then reported as a FailureResult with code -1.
 */
package app.capture;

import app.sessionflow.AudioVolumeViewModel;
import app.captions.CaptionsSession;
import app.sessionflow.CaptureRequest;
import app.sessionflow.OcclusionRenderer;
import app.sessionflow.OcclusionSnapshot;
import app.tasks.PreDrawSnapshotTask;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Choreographer;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.Map;

import app.errors.CaptureException;

public final class PreDrawCaptureListener implements ViewTreeObserver.OnPreDrawListener {
    public final Bitmap bitmap;
    public final Ul.v_2 attempts;
    public final Ul.ObjectRef callbackRef;
    public final Ul.ObjectRef frameCallbackRef;
    public final on.k_2 lifecycle;
    public final CaptureRequest request;
    public final ScreenshotCapturer capturer;
    public final long startTime;
    public final Ul.ObjectRef suspendCallback;
    public final Window window;

    public PreDrawCaptureListener(on.k_2 lifecycle, ViewTreeObserver viewTreeObserver, Ul.ObjectRef callbackRef, CaptureRequest request, Bitmap bitmap, Ul.v_2 attempts, ScreenshotCapturer capturer, Ul.ObjectRef frameCallbackRef, long startTime, Ul.ObjectRef suspendCallback, Window window) {
        this.lifecycle = lifecycle;
        this.viewTreeObserver = viewTreeObserver;
        this.callbackRef = callbackRef;
        this.request = request;
        this.bitmap = bitmap;
        this.attempts = attempts;
        this.capturer = capturer;
        this.frameCallbackRef = frameCallbackRef;
        this.startTime = startTime;
        this.suspendCallback = suspendCallback;
        this.window = window;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        Ul.ObjectRef ref = this.suspendCallback;
        if (this.lifecycle.x()) {
            try {
                // Removing itself keeps the listener from running on later draws. Errors during
                // removal are swallowed so the capture still proceeds.
                if (this.viewTreeObserver.isAlive()) {
                    this.viewTreeObserver.removeOnPreDrawListener(this);
                }
            } catch (Exception ignored) {
            }
            // Clears the entry PreDrawRegistrar stored for this listener, so a later registration
            // finds nothing left to detach.
            this.callbackRef.a = null;
            try {
                DisplayMetrics metrics = this.request.view.getResources().getDisplayMetrics();
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int displayWidth = metrics.widthPixels;
                int displayHeight = metrics.heightPixels;
                // Skipped when the display reports a zero size. A square counts as portrait. For
                // example, a 1080x2400 bitmap against a 2400x1080 display is a mismatch and fails
                // at once, without a retry.
                if (displayWidth > 0 && displayHeight > 0) {
                    boolean bitmapIsLandscape = bitmapWidth > bitmapHeight;
                    boolean displayIsLandscape = displayWidth > displayHeight;
                    if (bitmapIsLandscape != displayIsLandscape) {
                        if (this.lifecycle.x()) {
                            CaptureException exception = new CaptureException(null, "Bitmap dimensions stale after rotation: bitmap=" + bitmapWidth + "x" + bitmapHeight + " display=" + displayWidth + "x" + displayHeight);
                            this.lifecycle.h(new ActivityCountingObserver(new FailureResult(exception, -1, this.attempts.a), null));
                        }
                        // Returning true lets the draw go ahead; no frame callback is posted for
                        // this attempt.
                        return true;
                    }
                }

                AudioVolumeViewModel viewModel = request.viewModel;
                OcclusionSnapshot occlusionSnapshot = null;

                if (viewModel != null) {
                    try {
                        CaptionsSession session = viewModel.captions;
                        CaptureRequest enrichedRequest = CaptionsSession.attachDecorViews(session, request);

                        // View effects are applied only when the session has both sessionInfo and
                        // an uploadId.
                        if (session.sessionInfo != null) {
                            if (session.uploadId != null) {
                                CaptionsSession.applyViewEffects(session, enrichedRequest);
                            }
                        }

                        // Any failure in this block leaves occlusionSnapshot null, and the capture
                        // continues without it.
                        OcclusionRenderer occlusionRenderer = (OcclusionRenderer) session.renderer;
                        occlusionSnapshot = occlusionRenderer.buildViewOcclusions(enrichedRequest);
                    } catch (Exception captureException) {
                    }
                }

                on.G_2 deferred = null;
                try {
                    // A failed launch leaves deferred null in the MeasurementState rather than
                    // aborting.
                    deferred = on.C_2.f(on.C_2.b(kotlinx.coroutines.Dispatchers.getMain().getImmediate()), null, null, new PreDrawSnapshotTask(request, null, 9), 3);
                } catch (Exception captureException) {
                }

                long uptimeMillis = SystemClock.uptimeMillis();
                Map parentOffsets = Fl.EmptyMap.a;
                // Offsets are only summed when enableOffsets is set. Otherwise, or on failure,
                // Fl.EmptyMap.a is used.
                if (this.capturer.config.enableOffsets) {
                    try {
                        parentOffsets = ScreenshotCapturer.sumParentOffsets(this.request.parent);
                    } catch (Exception e) {
                    }
                }

                MeasurementState state = new MeasurementState(occlusionSnapshot, parentOffsets, uptimeMillis, Fl.EmptyMap.a, deferred);
                Choreographer choreographer = Choreographer.getInstance();
                FrameCaptureCallback frameCallback = new FrameCaptureCallback(lifecycle, this.capturer, state, request, startTime, attempts, ref, window, bitmap);
                // Stored before posting, so any holder of frameCallbackRef can reach the pending
                // callback.
                this.frameCallbackRef.a = frameCallback;
                choreographer.postFrameCallback(frameCallback);
            } catch (Exception e) {
                // The count is only read here. At 2 the retry waits 100 ms, and at 3 the failure
                // is reported instead.
                if (attempts.a < 3) {
                    this.capturer.getHandler().postDelayed(new AttemptCaptureRunnable(ref, 0), attempts.a * 50L);
                } else {
                    CaptureException cex = new CaptureException(e, "Measurement collection failed after " + attempts.a + " attempts: " + e.getMessage());
                    lifecycle.h(new ActivityCountingObserver(new FailureResult(cex, -1, attempts.a), null));
                }
                return true;
            }
        }
        // Always true, so this listener never cancels a draw pass.
        return true;
    }

    public final ViewTreeObserver viewTreeObserver;
}

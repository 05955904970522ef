/*
 * Moves camera capture events off the camera's callback thread. Each of the seven overrides queues
 * one lambda on the executor, and that lambda calls the same method of the wrapped callback with
 * the same arguments. An override returns as soon as its task is queued, so the wrapped callback
 * may run after the session has moved on. Events keep their order only if the executor runs tasks
 * one at a time.
 */
package callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

/** A capture callback that hands each event to the wrapped callback on the given executor. */
public final class ExecutorCaptureCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * Decides the thread and order the wrapped callback sees; a direct executor would run each
     * event on the camera's thread again.
     */
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public ExecutorCaptureCallback(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        this.executor.execute(() -> this.callback.onCaptureStarted(session, request, timestamp, frameNumber));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        this.executor.execute(() -> this.callback.onCaptureProgressed(session, request, partialResult));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The result objects are handed over by reference, as received.
        this.executor.execute(() -> this.callback.onCaptureCompleted(session, request, result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        this.executor.execute(() -> this.callback.onCaptureFailed(session, request, failure));
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        // sequenceId lets the wrapped callback match this event to the capture calls that returned
        // it.
        this.executor.execute(() -> this.callback.onCaptureSequenceCompleted(session, sequenceId, frameNumber));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        this.executor.execute(() -> this.callback.onCaptureSequenceAborted(session, sequenceId));
    }

    @Override
    public void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        this.executor.execute(() -> this.callback.onCaptureBufferLost(session, request, target, frameNumber));
    }
}

package app.payment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import camera.CameraUseCaseBinding;
import futures.Disposable;

/**
 * Camera callback for a stream update: the first frame whose tags carry this completer's
 * stream-update tag completes the completer and takes the callback off the session. [done] is
 * shared with the cancellation task, so only one of the two acts.
 */
public final class CameraFrameListener {
    public final AtomicBoolean done;
    public final Disposable completer;
    public final CameraUseCaseBinding binding;

    public CameraFrameListener(AtomicBoolean done, Disposable completer, CameraUseCaseBinding binding) {
        this.done = done;
        this.completer = completer;
        this.binding = binding;
    }

    /** Called with the tags of each captured frame. */
    public void onCaptureCompleted(Map<String, Object> frameTags) {
        Object tag = frameTags.get("androidx.camera.video.VideoCapture.streamUpdate");
        if (tag instanceof Integer && (Integer) tag == completer.hashCode() && done.compareAndSet(false, true)) {
            completer.future.set(null);
            binding.sessionBuilder.removeCameraCallback(this);
        }
    }
}

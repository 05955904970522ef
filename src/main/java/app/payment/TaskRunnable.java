package app.payment;

import java.util.concurrent.atomic.AtomicBoolean;

import camera.CameraUseCaseBinding;

/**
 * Runs when a stream-update future is cancelled (kind 1): unless the frame callback has already
 * completed it, the callback is taken off the session.
 */
public final class TaskRunnable implements Runnable {
    public final AtomicBoolean done;
    public final CameraUseCaseBinding binding;
    public final Object callback;
    public final int kind;

    public TaskRunnable(AtomicBoolean done, CameraUseCaseBinding binding, Object callback, int kind) {
        this.done = done;
        this.binding = binding;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (done.compareAndSet(false, true)) {
            binding.sessionBuilder.removeCameraCallback(callback);
        }
    }
}

package cameracontrol;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

import executors.TaskExecutor;

/**
 * The camera's control: the listeners waiting on capture results, the camera thread's executor
 * and the focus/exposure control.
 */
public class CameraControl {
    public final TaskExecutor executor;
    public final FocusControl focusControl;
    private final List<FutureHolder> resultListeners = new ArrayList<>();

    public CameraControl(TaskExecutor executor, FocusControl focusControl) {
        this.executor = executor;
        this.focusControl = focusControl;
    }

    public void addCaptureResultListener(FutureHolder listener) {
        synchronized (resultListeners) {
            resultListeners.add(listener);
        }
    }

    public void removeCaptureResultListener(FutureHolder listener) {
        synchronized (resultListeners) {
            resultListeners.remove(listener);
        }
    }

    /** Hands a capture result to each waiting listener; a listener that is satisfied is dropped. */
    public void onCaptureResult(TotalCaptureResult result) {
        List<FutureHolder> listeners;
        synchronized (resultListeners) {
            listeners = new ArrayList<>(resultListeners);
        }
        for (FutureHolder listener : listeners) {
            if (listener.onCaptureResult(result)) {
                removeCaptureResultListener(listener);
            }
        }
    }

    /** Focus and exposure: the AE precapture trigger is sent through aePrecaptureTrigger. */
    public static class FocusControl {
        private final Runnable aePrecaptureTrigger;

        public FocusControl(Runnable aePrecaptureTrigger) {
            this.aePrecaptureTrigger = aePrecaptureTrigger;
        }

        /** Sends the trigger, then completes the completer with null. */
        public void triggerAePrecapture(futures.FutureCompleter completer) {
            aePrecaptureTrigger.run();
            completer.set(null);
        }
    }
}

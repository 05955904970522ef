package cameracontrol;

import java.util.concurrent.ScheduledExecutorService;

/** What a timed wait for a capture result needs: the camera control, its scheduler and the timeout. */
public class CaptureStateHolder {
    public final CameraControl cameraControl;
    public final ScheduledExecutorService scheduler;
    public final long timeoutNanos;

    public CaptureStateHolder(CameraControl cameraControl, ScheduledExecutorService scheduler, long timeoutNanos) {
        this.cameraControl = cameraControl;
        this.scheduler = scheduler;
        this.timeoutNanos = timeoutNanos;
    }
}

package callbacks;

import cameracontrol.CameraControl;
import cameracontrol.FutureHolder;

/** Kind 29: once the wait is over, the result listener is taken off the camera control. */
public class PostedAction implements Runnable {
    private final CameraControl cameraControl;
    private final FutureHolder listener;
    private final int kind;

    public PostedAction(CameraControl cameraControl, FutureHolder listener, int kind) {
        this.cameraControl = cameraControl;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        cameraControl.removeCaptureResultListener(listener);
    }
}

package app.camera3;

import app.core2.CameraOptionBase;

/**
 * Five shared instances, the camera thumbnail's states. This class adds no state of its own to
 * them.
 */
public final class CameraOption extends CameraOptionBase {
    public static final CameraOption IDLE = new CameraOption();
    public static final CameraOption READY = new CameraOption();
    public static final CameraOption PROCESSING = new CameraOption();
    public static final CameraOption DONE = new CameraOption();
    public static final CameraOption DONE_DISABLED = new CameraOption();
}

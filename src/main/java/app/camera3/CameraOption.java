package app.camera3;

import app.core2.CameraOptionBase;

/**
 * Five shared instances. This class adds no state of its own to them.
 */
public final class CameraOption extends CameraOptionBase {
    public static final CameraOption OPTION_A = new CameraOption();
    public static final CameraOption OPTION_B = new CameraOption();
    public static final CameraOption OPTION_C = new CameraOption();
    public static final CameraOption OPTION_D = new CameraOption();
    public static final CameraOption OPTION_E = new CameraOption();
}

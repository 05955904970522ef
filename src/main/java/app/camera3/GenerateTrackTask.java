package app.camera3;

/**
 * The camera SDK's callbacks that CameraAREffectHandler is given as sdkCallbacks. The handler only
 * keeps it; no member of it is called.
 */
public final class GenerateTrackTask {
}

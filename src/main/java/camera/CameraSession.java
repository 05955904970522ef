package camera;

/** The capture session of an open camera, kept beside its CameraDevice (null while none is open). */
public final class CameraSession {
}

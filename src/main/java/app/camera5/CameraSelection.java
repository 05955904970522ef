/*
 * Immutable pairing of a camera facing with its numeric camera id and an enabled flag.
 */
package app.camera5;

public final class CameraSelection {

    public final CameraFacing facing;
    public final int cameraId;
    public final boolean enabled;

    public CameraSelection(CameraFacing facing, int cameraId, boolean enabled) {
        this.facing = facing;
        this.cameraId = cameraId;
        this.enabled = enabled;
    }
}

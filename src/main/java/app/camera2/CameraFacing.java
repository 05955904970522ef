/*
 * Camera facings paired with int codes: NONE -1, FRONT 0, BACK 1.
 */
package app.camera2;

public enum CameraFacing {
    NONE(-1),
    FRONT(0),
    BACK(1);

    private final int value;

    public final int getValue() {
        return value;
    }

    CameraFacing(int value) {
        this.value = value;
    }
}

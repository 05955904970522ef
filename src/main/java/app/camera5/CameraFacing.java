/*
 * Camera facing choices, each tied to an integer code: NONE -1, FRONT 0, BACK 1.
 */
package app.camera5;

public enum CameraFacing {
    NONE(-1),
    FRONT(0),
    BACK(1);

    private final int value;

    CameraFacing(int v) {
        this.value = v;
    }

    public final int getValue() {
        return value;
    }
}

// Stand-in for a settings holder of the UXCam SDK (not in this tree): whether session data
// collection is on. Off by default.
package com.uxcam.datamodel;

public final class DataFlags {
    public static volatile boolean enabled;

    private DataFlags() {
    }
}

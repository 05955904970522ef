package device;

/** Whether the detectors' bundled (thick) models are in the app: this build bundles none. */
public final class DeviceCheck {
    private DeviceCheck() {
    }

    public static boolean isEnabled() {
        return false;
    }
}

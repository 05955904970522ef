/*
 * Maps DeviceAbi ordinals to the case numbers 1 to 4, so a switch can branch on an int.
 */
package app.camera.config2;

import com.fenriro.sdk.core.DeviceAbi;

public abstract class DeviceAbiMapping {
    /**
     * Sized to the enum as it exists at runtime; slots left unset stay 0, which matches none of
     * the numbers 1 to 4.
     */
    public static final int[] $SwitchMap$com$fenriro$sdk$core$DeviceAbi = new int[DeviceAbi.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$com$fenriro$sdk$core$DeviceAbi[DeviceAbi.ARM_V8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenriro$sdk$core$DeviceAbi[DeviceAbi.X86.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenriro$sdk$core$DeviceAbi[DeviceAbi.X86_64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenriro$sdk$core$DeviceAbi[DeviceAbi.ARM_V7.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

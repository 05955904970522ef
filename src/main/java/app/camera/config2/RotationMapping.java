/*
 * Maps Rotation ordinals to the case numbers 1 to 4, in the order 0, 90, 180 and 270 degrees, so a
 * switch can branch on an int.
 */
package app.camera.config2;

import com.fenriro.sdk.core.Rotation;

public abstract class RotationMapping {
    public static final int[] $SwitchMap$com$fenriro$sdk$core$Rotation;

    // Constants missing at runtime are skipped.
    static {
        // The table is filled in a local array and assigned to the static field only once it is
        // complete; slots left unset stay 0.
        int[] mapping = new int[Rotation.values().length];
        try {
            mapping[Rotation.ROTATION_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Rotation.ROTATION_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Rotation.ROTATION_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Rotation.ROTATION_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenriro$sdk$core$Rotation = mapping;
    }
}

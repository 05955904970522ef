/*
 * Builds a table from MediaType ordinals to case numbers, 1 for VIDEO and 2 for PICTURE, and every
 * other ordinal stays 0.
 */
package app.export2;

import app.camera.config2.MediaType;

public abstract class AudioVideoSwitchMap {
    // Maps MediaType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$camera$config2$MediaType;

    static {
        int[] ordinals = new int[MediaType.values().length];
        try {
            // If this constant is absent from the enum at runtime, the NoSuchFieldError is
            // swallowed and the slot keeps 0.
            ordinals[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaType.PICTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$camera$config2$MediaType = ordinals;
    }
}

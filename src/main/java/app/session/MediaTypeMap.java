/*
 * Lookup from MediaType ordinal to a switch case number: PICTURE maps to 1, VIDEO to 2, and any
 * other constant to 0.
 */
package app.session;

import app.camera.config2.MediaType;

public abstract class MediaTypeMap {
    // Maps MediaType constants to switch case indices.
    public static final int[] $SwitchMap$capture$CaptureType;

    static {
        int[] is = new int[MediaType.values().length];
        try {
            is[MediaType.PICTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$capture$CaptureType = is;
    }

}

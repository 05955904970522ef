/*
 * Builds a table from MediaType ordinal to a case number: VIDEO 1, PICTURE 2, AUDIO 3, and 0 for
 * any other constant. A constant missing at run time throws NoSuchFieldError, which is swallowed
 * so its slot stays 0.
 */
package app.media2;

import app.camera.config2.MediaType;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$config$MediaType;

    // Maps media type ordinals to switch case indices.
    static {
        int[] ordinals = new int[MediaType.values().length];
        try {
            ordinals[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaType.PICTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaType.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$config$MediaType = ordinals;
    }
}

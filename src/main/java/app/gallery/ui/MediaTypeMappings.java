/*
 * Builds a lookup from MediaType ordinal to a fixed case number: Video 1, Image 2, All 3, and 0
 * for any other constant. Each slot is filled inside its own try, so a constant missing at run
 * time leaves that slot 0 instead of breaking class setup.
 */
package app.gallery.ui;

import app.media6.MediaType;

// Maps MediaType ordinals to the case numbers used in switch statements.
public abstract class MediaTypeMappings {
    public static final int[] $SwitchMap$types$MediaType;

    static {
        int[] mapping = new int[MediaType.values().length];
        try {
            mapping[MediaType.Video.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType.Image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType.All.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$MediaType = mapping;
    }
}

/*
 * Assigns each ValidationResult constant the case number that MediaViewHolder.bind switches on:
 * VALID_FILE 1, BROKEN_FILE 2, UNSUPPORTED_FORMAT 3, CAMERA 4, and 0 for any other constant. Each
 * slot has its own NoSuchFieldError catch, so a constant missing at run time leaves its slot 0
 * instead of breaking class setup.
 */
package app.gallery.ui;

import app.media2.ValidationResult;

// Maps ValidationResult ordinals to the case numbers used in switch statements.
public abstract class ValidationResultMappings {
    public static final int[] $SwitchMap$media$ValidationResult;

    static {
        int[] mapping = new int[ValidationResult.values().length];
        try {
            mapping[ValidationResult.VALID_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidationResult.BROKEN_FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidationResult.UNSUPPORTED_FORMAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidationResult.CAMERA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$media$ValidationResult = mapping;
    }
}

/*
 * Enumerates the app's screen modes. CAMERA is the default that getDefault and defaultMode both
 * return.
 */
package editor.model;

public enum ScreenMode {
    CAMERA,
    TRIMMER,
    GALLERY,
    DRAFTS,
    EDITOR,
    PIP,
    AI_CLIPPING,
    TEMPLATES;

    public static final ScreenModeCompanion Companion = new ScreenModeCompanion();
    private static final ScreenMode DEFAULT = CAMERA;

    public static ScreenMode getDefault() {
        return DEFAULT;
    }

    /** The same as getDefault. */
    public static ScreenMode defaultMode() {
        return getDefault();
    }
}

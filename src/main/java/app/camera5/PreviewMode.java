/*
 * Preview mode choices, FIXED or ADAPTIVE, with a static companion instance created when the class
 * loads.
 */
package app.camera5;

public enum PreviewMode {
    FIXED,
    ADAPTIVE;

    public static final PreviewModeCompanion Companion;

    PreviewMode() {
    }
    static {
        Companion = new PreviewModeCompanion();
    }
}

/*
 * Builds one lookup table when the class is first initialized. The table maps each ScreenMode
 * constant's ordinal to a case label from 1 to 6, so a switch over ScreenMode can branch on a
 * plain int.
 */
package app.session;

import editor.model.ScreenMode;

/**
 * Ordinal-indexed labels for ScreenMode. TRIMMER and EDITOR are not listed, so they stay 0 and
 * match no case.
 */
public abstract class ClipScreenSwitchMap {
    public static final int[] $SwitchMap$editor$model$EntryPoint;

    static {
        int[] entryPoints = new int[ScreenMode.values().length];
        try {
            // Each assignment has its own try. A constant absent at run time throws
            // NoSuchFieldError, and catching it here leaves only that slot at 0 while the other
            // labels still fill in.
            entryPoints[ScreenMode.AI_CLIPPING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.PIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.DRAFTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.TEMPLATES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$editor$model$EntryPoint = entryPoints;
    }
}

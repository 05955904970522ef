package app.session;

import editor.model.EntryPoint;

/**
 * Ordinal-indexed labels for EntryPoint. TRIMMER and EDITOR are not listed, so they stay 0 and
 * match no case.
 */
public abstract class ClipScreenSwitchMap {
    public static final int[] $SwitchMap$editor$model$EntryPoint;

    static {
        int[] entryPoints = new int[EntryPoint.values().length];
        // As in EnumSwitchMaps, each constant is guarded on its own, and a missing constant leaves
        // its slot at 0.
        try {
            entryPoints[EntryPoint.AI_CLIPPING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[EntryPoint.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[EntryPoint.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[EntryPoint.PIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[EntryPoint.DRAFTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[EntryPoint.TEMPLATES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$editor$model$EntryPoint = entryPoints;
    }
}

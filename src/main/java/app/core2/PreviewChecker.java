package app.core2;

import app.multi.EffectsPreviewScope;

/** Tells an asynchronous value that is still loading (app.di2.ModuleDefinition 19). */
public final class PreviewChecker {
    private PreviewChecker() {
    }

    public static boolean isPreview(Object update) {
        return update instanceof EffectsPreviewScope;
    }
}

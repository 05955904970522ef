package app.preview;

import app.multi.EffectsPreviewUpdate;

/** The state of a dismissal: its asynchronous result (app.di2.ModuleDefinition 3). */
public final class PreviewDismissal {
    public final EffectsPreviewUpdate result;

    public PreviewDismissal(EffectsPreviewUpdate result) {
        this.result = result;
    }
}

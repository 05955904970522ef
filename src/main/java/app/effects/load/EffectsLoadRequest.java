package app.effects.load;

import app.multi.EffectsPreviewUpdate;

/** The state of a load: its asynchronous result (app.di2.ModuleDefinition 16). */
public final class EffectsLoadRequest {
    public final EffectsPreviewUpdate result;

    public EffectsLoadRequest(EffectsPreviewUpdate result) {
        this.result = result;
    }
}

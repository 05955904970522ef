package app.dispatch8;

import app.koin.EffectsModelProvider;

import masks.MaskRegistry;

/** The AR effects of the app: their models (stored, played and bundled) and the mask priority. */
public final class ArEffectsSource {
    public final EffectsModelProvider models;
    public final MaskRegistry maskRegistry = new MaskRegistry();

    public ArEffectsSource(EffectsModelProvider models) {
        this.models = models;
    }
}

/*
 * Wraps one EffectsModelProvider reference in a final field, with no behaviour of its own.
 */
package app.effects.render;

import app.koin.EffectsModelProvider;

public final class EffectHolder {
    public final EffectsModelProvider source;

    public EffectHolder(EffectsModelProvider source) {
        this.source = source;
    }
}

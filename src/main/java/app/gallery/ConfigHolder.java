/*
 * Immutable wrapper that keeps one EffectExpansionMode value in a final public field.
 */
package app.gallery;

import app.editor.effects.EffectExpansionMode;

public final class ConfigHolder {
    public final EffectExpansionMode config;

    public ConfigHolder(EffectExpansionMode config) {
        this.config = config;
    }
}

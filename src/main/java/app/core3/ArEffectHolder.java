/*
 * Wraps one fixed ArEffectInfo as a BaseEffect and keeps every other default of the base class.
 */
package app.core3;

import com.fenriro.sdk.core.effects.ArEffectInfo;

public final class ArEffectHolder extends BaseEffect {

    public final ArEffectInfo effectInfo;

    public ArEffectHolder(ArEffectInfo effectInfo) {
        this.effectInfo = effectInfo;
    }

    @Override
    public ArEffectInfo getEffectInfo() {
        return this.effectInfo;
    }
}

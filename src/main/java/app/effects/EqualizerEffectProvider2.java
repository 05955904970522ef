package app.effects;

import com.fenriro.sdk.core.effects.EffectProvider;

/**
 * Provider of a music effect listed in the effect picker (equalizer presets, speed effects): its
 * effect class, name, icon and colour resources and id, and a new effect instance on demand.
 */
public interface EqualizerEffectProvider2 extends EffectProvider {
    Class getClazz();

    int getNameRes();

    int getIconRes();

    int getColorRes();

    String getId();

    Object provide();
}

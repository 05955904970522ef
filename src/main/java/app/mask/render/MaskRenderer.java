/*
 * EffectRenderer type that GLEffectsDrawer receives and stores for mask effects.
 */
package app.mask.render;

import com.fenriro.sdk.core.effects.EffectRenderer;

public interface MaskRenderer extends EffectRenderer{}

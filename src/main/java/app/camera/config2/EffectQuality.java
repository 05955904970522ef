/*
 * Four effect quality levels ordered from no mask to high, with ordinals running from 0 to 3.
 */
package app.camera.config2;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum EffectQuality {
    EFFECTS_L0_NO_MASK,
    EFFECTS_L1_LOW,
    EFFECTS_L2_MEDIUM,
    EFFECTS_L3_HIGH;

    private static final EnumEntries<EffectQuality> entries = CardBrandKt.asEnumEntries(values());
}

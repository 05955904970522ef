/*
 * Enumerates the four camera feature kinds; getEntries returns an entries view that is wrapped
 * once from values() when the class loads.
 */
package app.camera.feature;

import app.core2.CardBrandKt;
import kotlin.enums.EnumEntries;

public enum FeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;

    private static final EnumEntries<FeatureType> entries = CardBrandKt.asEnumEntries(values());

    public static EnumEntries<FeatureType> getEntries() {
        return entries;
    }
}

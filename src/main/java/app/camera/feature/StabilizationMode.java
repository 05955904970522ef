/*
 * Lists three video stabilization modes, OFF, ON and PREVIEW, with an entries view cached at load.
 */
package app.camera.feature;

import app.core2.CardBrandKt;
import kotlin.enums.EnumEntries;

public enum StabilizationMode {
    OFF,
    ON,
    PREVIEW;

    private static final EnumEntries<StabilizationMode> entries = CardBrandKt.asEnumEntries(values());
}

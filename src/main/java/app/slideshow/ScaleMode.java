/*
 * Enumerates the three scaling choices that a slideshow configuration carries.
 */
package app.slideshow;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum ScaleMode {
    SCALE_INSIDE,
    SCALE_BALANCED,
    SCALE_OUTSIDE;

    private static final EnumEntries entries = CardBrandKt.asEnumEntries(values());

}

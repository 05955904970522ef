/*
 * Names the two brush settings that the draw sheet's seek bar switches between.
 */
package app.captions2;

import app.core2.CardBrandKt;

public enum BrushProperty {
    SIZE,
    OPACITY;

    private static final Ml.a_2 $ENTRIES = CardBrandKt.asEnumEntries(values());

    BrushProperty() {
    }
}

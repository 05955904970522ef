/*
 * Three selection modes, with their entries list built from values() by CardBrandKt.asEnumEntries.
 */
package app.editor4;

import app.core2.CardBrandKt;

public enum SelectionMode {
    SINGLE,
    MULTI,
    TRIM_VIDEO;

    private static final Ml.a_2 $ENTRIES = CardBrandKt.asEnumEntries(values());
}

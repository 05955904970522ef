/*
 * Two constants, EXTENDED and NONE, plus their entry list built once when the enum loads.
 */
package app.editor.effects;

import app.core2.CardBrandKt;

public enum EffectExpansionMode {
    EXTENDED,
    NONE;

    private static final Ml.a_2 $ENTRIES = CardBrandKt.asEnumEntries(values());
}

/*
 * Names the two trim actions, whose ordinals ActionSwitchMap maps to cases 1 and 2.
 */
package app.trimmer;

import app.core2.CardBrandKt;
import kotlin.enums.EnumEntries;

public enum TrimAction {
    DELETE,
    SPLIT;

    private static final EnumEntries<TrimAction> $ENTRIES = CardBrandKt.asEnumEntries(values());

    TrimAction() {
    }
}

/*
 * Names the two screens ToolFilter chooses editor tools for.
 */
package app.captions;

import app.core2.CardBrandKt;
import kotlin.enums.EnumEntries;

public enum ScreenType {
    EDITOR_V2,
    TEMPLATE;

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());
}

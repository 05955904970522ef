/*
 * Two constants, CANCEL and INTERRUPT, plus an entries list built once from values().
 */
package app.export;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum ExportCancelAction {
    CANCEL,
    INTERRUPT;

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());

}

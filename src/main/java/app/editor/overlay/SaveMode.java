/*
 * Names the two save targets, normal and drafts, with their entries cached from values().
 */
package app.editor.overlay;

import app.core2.CardBrandKt;
import kotlin.enums.EnumEntries;

public enum SaveMode {
    NORMAL,
    DRAFTS;

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());

}

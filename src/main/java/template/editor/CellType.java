/*
 * The two kinds of list cell, each matching one Cell subclass.
 */
package template.editor;

import kotlin.enums.EnumEntries;
import app.core2.CardBrandKt;

public enum CellType {
    TITLE,
    CATEGORY;

    private static final EnumEntries entries = CardBrandKt.asEnumEntries(values());
}

package template.editor;

import enums.EntryList;
import app.core2.CardBrandKt;

public enum CellType {
    TITLE,
    CATEGORY;

    /**
     * Built once from values(), so it keeps the declared order TITLE, CATEGORY.
     */
    private static final EntryList entries = CardBrandKt.asEnumEntries(values());
}

/*
 * Lists the sticker kinds, each tied at construction to an int attribute resource id that
 * getAttrResId returns; $ENTRIES holds the constants in declaration order.
 */
package app.editor.effects;

import app.core2.CardBrandKt;
import kotlin.enums.EnumEntries;

public enum StickerType {
    QUESTION(2130969625),
    QUIZ(2130969626),
    INTEREST(2130969623),
    POLL(2130969624);

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());

    private final int attrResId;

    private StickerType(int attrResId) {
        this.attrResId = attrResId;
    }

    public final int getAttrResId() {
        return this.attrResId;
    }
}

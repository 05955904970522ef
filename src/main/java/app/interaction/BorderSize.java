/*
 * Four fixed border sizes, each joining a length with a text-size resource id and a padding
 * resource id; the constructor takes them in the order length, text size, padding.
 */
package app.interaction;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum BorderSize {
    SIZE1(16, 2131165451, 2131165447),
    SIZE2(22, 2131165452, 2131165448),
    SIZE3(30, 2131165453, 2131165449),
    SIZE4(40, 2131165454, 2131165450);

    /**
     * The entries list is built once and holds the constants in declaration order, SIZE1 to SIZE4.
     */
    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());
    public static final BorderSizeCompanion Companion = new BorderSizeCompanion();
    private final int lengthBorder;
    private final int textSizeResId;
    private final int paddingResId;

    BorderSize(int lengthBorder, int textSizeResId, int paddingResId) {
        this.lengthBorder = lengthBorder;
        this.textSizeResId = textSizeResId;
        this.paddingResId = paddingResId;
    }

    public final int getLengthBorder() {
        return this.lengthBorder;
    }

    public final int getPaddingResId() {
        return this.paddingResId;
    }

    public final int getTextSizeResId() {
        return this.textSizeResId;
    }
}

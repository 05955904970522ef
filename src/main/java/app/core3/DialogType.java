/*
 * Confirmation dialog kinds, each carrying its five resource ids through the
 * ConfirmDialogResources getters. The ids are fixed per constant and read back unchanged.
 */
package app.core3;

import kotlin.enums.EnumEntries;
import app.core2.CardBrandKt;

public enum DialogType implements ConfirmDialogResources {
    REMOVE(2131951927, 2131951928, 2130968651, 2131951926, 2131951929),
    SAVE(2131951934, 2131951935, 2130968653, 2131951937, 2131951936),
    UPDATE(2131951938, 2131951939, 2130968654, 2131951941, 2131951940),
    RESTORE(2131951930, 2131951931, 2130968652, 2131951933, 2131951932);

    private static final EnumEntries<DialogType> $ENTRIES = CardBrandKt.asEnumEntries(values());
    private final int descriptionResId;
    private final int iconResId;
    private final int messageResId;
    private final int negativeTextResId;
    private final int positiveTextResId;

    /**
     * Arguments arrive as message, description, icon, positive text, negative text, which differs
     * from the fields' declaration order, so a new constant must follow this parameter order.
     */
    private DialogType(int i, int i2, int i3, int i4, int i5) {
        this.messageResId = i;
        this.descriptionResId = i2;
        this.iconResId = i3;
        this.positiveTextResId = i4;
        this.negativeTextResId = i5;
    }

    @Override
    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public final int getMessageResId() {
        return this.messageResId;
    }

    @Override
    public final int getNegativeTextResId() {
        return this.negativeTextResId;
    }

    @Override
    public final int getPositiveTextResId() {
        return this.positiveTextResId;
    }
}

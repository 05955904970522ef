/*
 * Lists the editor's confirmation dialogs. Each constant carries five resource ids: message,
 * description, icon, positive text and negative text. The ConfirmDialogResources getters return
 * these ids unchanged. Callers pick a constant and read its ids; the enum holds no other state or
 * logic.
 */
package app.editor.effects;

import app.core2.CardBrandKt;
import app.core3.ConfirmDialogResources;

public enum ConfirmDialogType implements ConfirmDialogResources {
    /**
     * Arguments go in the order message, description, icon, positive, negative, which differs from
     * the field declaration order below. Swapping two ints still compiles and silently shows the
     * wrong text.
     */
    RESET_ALL(2131951987, 2131951988, 2130968660, 2131951990, 2131951989),
    DISCARD_TEMPLATE_CHANGES(2131952917, 2131952916, 2130968660, 2131952915, 2131952914),
    RESET_EFFECTS(2131951995, 2131951996, 2130968661, 2131951998, 2131951997),
    RESET_SINGLE_VIDEO(2131951991, 2131951992, 2130968662, 2131951994, 2131951993),
    ADJUST_CLIPS(2131951968, 2131951969, 2130968655, 2131951971, 2131951970),
    IMPORT_FAILED(2131951982, 2131951983, 2130968659, 2131951985, 2131951984),
    EXPORT_INTERRUPTED(2131951978, 2131951979, 2130968658, 2131951981, 2131951980),
    DISCARD_AUTO_CUT(2131951974, 2131951975, 2130968657, 2131951977, 2131951976),
    /**
     * Reuses DISCARD_AUTO_CUT's description, icon and negative-text ids, so changing those
     * resources changes both dialogs.
     */
    TRY_AGAIN_AI_CLIPPING(2131951747, 2131951975, 2130968657, 2131951748, 2131951976),
    CREATE_NEW_CAPTIONS(2131951973, 2131951986, 2130968657, 2131951972, 2131951984),
    /**
     * This constant and DELETE_ALL_CAPTIONS share their description, icon and negative-text ids;
     * only the message and positive text differ.
     */
    DISCARD_CAPTIONS(2131951795, 2131951796, 2130968657, 2131951794, 2131951798),
    DELETE_ALL_CAPTIONS(2131951792, 2131951796, 2130968657, 2131951790, 2131951798);

    private static final Ml.a_2 $ENTRIES = CardBrandKt.asEnumEntries(values());
    private final int descriptionResId;
    private final int iconResId;
    private final int messageResId;
    private final int negativeTextResId;
    private final int positiveTextResId;

    ConfirmDialogType(int messageResId, int descriptionResId, int iconResId, int positiveTextResId, int negativeTextResId) {
        this.messageResId = messageResId;
        this.descriptionResId = descriptionResId;
        this.iconResId = iconResId;
        this.positiveTextResId = positiveTextResId;
        this.negativeTextResId = negativeTextResId;
    }

    @Override
    public int getDescriptionResId() {
        return this.descriptionResId;
    }

    @Override
    public int getIconResId() {
        return this.iconResId;
    }

    @Override
    public int getMessageResId() {
        return this.messageResId;
    }

    @Override
    public int getNegativeTextResId() {
        return this.negativeTextResId;
    }

    @Override
    public int getPositiveTextResId() {
        return this.positiveTextResId;
    }
}

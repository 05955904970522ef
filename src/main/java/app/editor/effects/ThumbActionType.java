package app.editor.effects;

import app.R;

/**
 * The actions of the trimmer toolbar on a selected clip, each with its icon and label; value
 * identifies the action.
 */
public enum ThumbActionType {
    ROTATE(0, R.drawable.ve_ic_trimmer_rotate, R.string.ve_trimmer_action_rotate),
    SPLIT(1, R.drawable.ve_ic_trimmer_split, R.string.ve_trimmer_action_split),
    TRIM(2, R.drawable.ve_ic_trimmer_trim, R.string.ve_trimmer_action_trim),
    ADJUST_VOLUME(3, R.drawable.ve_ic_trimmer_volume, R.string.ve_trimmer_action_volume),
    DELETE(4, R.drawable.ve_ic_trimmer_delete, R.string.ve_trimmer_action_delete);

    public final int value;
    public final int iconRes;
    public final int labelRes;

    ThumbActionType(int value, int iconRes, int labelRes) {
        this.value = value;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public final int getValue() {
        return value;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}

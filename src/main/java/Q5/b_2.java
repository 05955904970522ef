package Q5;

import app.R;
import app.core3.ConfirmDialogResources;

/**
 * The camera screen's confirmation dialogs, each with its five resources in the constructor's
 * order (message, description, icon, positive text, negative text). DELETE_LAST_VIDEO asks before
 * the last recorded segment is removed.
 */
public enum b_2 implements ConfirmDialogResources {
    DELETE_LAST_VIDEO(R.string.camera_delete_last_video_message, R.string.camera_delete_last_video_description,
            R.attr.dialog_remove_icon, R.string.camera_delete_last_video_positive, R.string.camera_delete_last_video_negative);

    private final int messageResId;
    private final int descriptionResId;
    private final int iconResId;
    private final int positiveTextResId;
    private final int negativeTextResId;

    b_2(int messageResId, int descriptionResId, int iconResId, int positiveTextResId, int negativeTextResId) {
        this.messageResId = messageResId;
        this.descriptionResId = descriptionResId;
        this.iconResId = iconResId;
        this.positiveTextResId = positiveTextResId;
        this.negativeTextResId = negativeTextResId;
    }

    @Override
    public final int getDescriptionResId() {
        return descriptionResId;
    }

    @Override
    public final int getIconResId() {
        return iconResId;
    }

    @Override
    public final int getMessageResId() {
        return messageResId;
    }

    @Override
    public final int getNegativeTextResId() {
        return negativeTextResId;
    }

    @Override
    public final int getPositiveTextResId() {
        return positiveTextResId;
    }
}

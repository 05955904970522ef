/*
 * Lists the camera screen's notice dialogs as constants. Each constant holds five resource
 * references that the ConfirmDialogResources getters return unchanged to whatever builds the
 * dialog. The constructor's parameter order decides which argument of each constant is the
 * message, the description, the icon and the two button texts.
 */
package app.alert;

import app.R;
import app.core3.ConfirmDialogResources;

/**
 * The camera screen's notice dialogs (shown through CameraFragment.showPermissionDialog or
 * AlertDialogKt.showAlertDialog), each with its five resources in the constructor's order
 * (message, description, icon, positive text, negative text).
 */
public enum DialogType implements ConfirmDialogResources {
    /**
     * Every constant passes the same icon. It is an attribute reference, not a drawable id, so
     * whoever shows the dialog has to resolve it through a theme.
     */
    PIP_USE_HEADPHONES(R.string.camera_dialog_pip_use_headphones_message, R.string.camera_dialog_pip_use_headphones_description,
            R.attr.dialog_update_icon, R.string.camera_dialog_pip_use_headphones_positive, R.string.camera_dialog_pip_use_headphones_negative),
    USE_MASK_TO_RECORD_VIDEO(R.string.camera_dialog_use_mask_to_record_video_message, R.string.camera_dialog_use_mask_to_record_video_description,
            R.attr.dialog_update_icon, R.string.camera_dialog_use_mask_to_record_video_positive, R.string.camera_dialog_use_mask_to_record_video_negative),
    PREMIUM_AUDIO_QUALITY(R.string.camera_dialog_premium_audio_quality_message, R.string.camera_dialog_premium_audio_quality_description,
            R.attr.dialog_update_icon, R.string.camera_dialog_premium_audio_quality_positive, R.string.camera_dialog_premium_audio_quality_negative);

    private final int messageResId;
    private final int descriptionResId;
    private final int iconResId;
    private final int positiveTextResId;
    private final int negativeTextResId;

    /**
     * All five values are plain ints. Swapping two of them here would swap those resources in
     * every dialog without any compile error.
     */
    DialogType(int messageResId, int descriptionResId, int iconResId, int positiveTextResId, int negativeTextResId) {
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

    /**
     * The negative text is the last argument of each constant, after the positive text.
     */
    @Override
    public final int getNegativeTextResId() {
        return negativeTextResId;
    }

    @Override
    public final int getPositiveTextResId() {
        return positiveTextResId;
    }
}

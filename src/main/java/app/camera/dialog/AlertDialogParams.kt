package app.camera.dialog

import android.os.Parcelable
import dialog.AlertDialogTitleData
import kotlinx.parcelize.Parcelize

/**
 * What the camera's alert dialog shows: cancel behaviour, width as a percent of the screen width,
 * title, description and the confirm, cancel and optional help button texts (no help text hides
 * the help button).
 */
@Parcelize
data class AlertDialogParams(
    val isCancelable: Boolean,
    val isCanceledOnTouchOutside: Boolean,
    val widthPercent: Int,
    val titleData: AlertDialogTitleData,
    val description: String,
    val confirmText: String,
    val cancelText: String,
    val helpText: String?
) : Parcelable

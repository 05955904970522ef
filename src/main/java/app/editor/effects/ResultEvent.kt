package app.editor.effects

import android.os.Parcelable
import editor.model.VideoRangeList
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the editor screen (EXTRA_EDITOR_ARGS): the video ranges to edit and three flags
 * of how the editor was reached. The ranges are also readable as payload and result.
 */
@Parcelize
data class ResultEvent(
    @JvmField val header: VideoRangeList,
    @JvmField val files: Boolean,
    @JvmField val audioOnly: Boolean,
    @JvmField val onBackPress: Boolean,
) : Parcelable {
    @IgnoredOnParcel
    @JvmField
    val payload: VideoRangeList = header

    @IgnoredOnParcel
    @JvmField
    val result: VideoRangeList = header
}

package app.captions2

import android.os.Bundle
import android.os.Parcelable

/** Argument keys of the volume sheet, as the editor writes them. */
object Constant {
    /** The volume params the sheet starts from. */
    const val PARAM = "EXTRA_VOLUME_PARAMS"

    /** Whether the sheet edits the video's own sound (true) or a music or voice track. */
    const val IS_MAIN_SOUND = "EDIT_VIDEO_VOLUME"
}

/** The parcelable stored under key, or null when there is none or it is of another type. */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? = getParcelable<Parcelable>(key) as? T

/** The boolean stored under key; false when there is none. */
fun Bundle.getBooleanCompat(key: String): Boolean = getBoolean(key)

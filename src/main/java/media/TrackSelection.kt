package media

import android.net.Uri

/** The music track picked in the track picker. */
data class TrackSelection(@JvmField val uri: Uri)

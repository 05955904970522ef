package app.editor

import android.net.Uri

/** The media picked for the editor, and how many must be picked before going on. */
data class CheckoutStateHolder(@JvmField val uris: List<Uri>, @JvmField val minSelectCount: Int)

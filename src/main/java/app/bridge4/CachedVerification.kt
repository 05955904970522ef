package app.bridge4

import android.view.View

/** A verification result kept for the view it is shown at; the anchor's parent is redrawn as it animates. */
class CachedVerification(@JvmField val anchorView: View)

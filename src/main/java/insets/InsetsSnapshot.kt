package insets

import androidx.core.view.WindowInsetsCompat

/** The window insets a view gets (top, bottom and the system bars' types) at one moment. */
class InsetsSnapshot(@JvmField val insets: WindowInsetsCompat)

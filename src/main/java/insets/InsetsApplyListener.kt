package insets

import android.view.View

/** Told of the insets a view gets; gives the insets to pass on to its children. */
fun interface InsetsApplyListener {
    fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
}

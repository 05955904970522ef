package app.common.view

import android.view.View
import animation.UiUtils

/** Shows the app's error-styled snackbar with the message on this view. */
fun View.makeSnackbar(message: String) {
    UiUtils.makeSnackbar(this, message)
}

/** Runs the action on each click of this view. */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

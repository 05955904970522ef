package views

import android.view.View
import app.core3.TimeoutChecker
import app.editor.ActionClickListener
import Tl.k_2

/**
 * Sets a click listener that runs [onClick] only when [checker] lets a click through (at most one
 * per its interval); with a null checker every click is dropped.
 */
fun View.setSubscription(checker: TimeoutChecker?, onClick: k_2) {
    setOnClickListener(ActionClickListener(checker, onClick, 13))
}

package app.core2

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Compose focus moves under their renamed name, for Java callers that cannot name FocusDirection
 * (an inline class): c moves the focus of focusManager in the direction given by its int value.
 */
object FocusMover {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun c(focusManager: FocusManager, direction: Int) {
        val focusDirection = when (direction) {
            FocusDirection.Next.hashCode() -> FocusDirection.Next
            FocusDirection.Previous.hashCode() -> FocusDirection.Previous
            FocusDirection.Left.hashCode() -> FocusDirection.Left
            FocusDirection.Right.hashCode() -> FocusDirection.Right
            FocusDirection.Up.hashCode() -> FocusDirection.Up
            FocusDirection.Down.hashCode() -> FocusDirection.Down
            FocusDirection.Enter.hashCode() -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
        focusManager.moveFocus(focusDirection)
    }
}

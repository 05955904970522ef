package screens

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import pointer.TouchHandler

/**
 * A tap on the screen: clears focus (closing the keyboard) and, while [enabled] holds true,
 * passes the tap to [handler]. [kind] is its place in the caller.
 */
class TapHandler(
    private val enabled: State<*>,
    private val focusManager: FocusManager,
    private val handler: TouchHandler,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(x: Float, y: Float) {
        focusManager.clearFocus(false)
        if (enabled.value == true) handler.onTap(x, y)
    }
}

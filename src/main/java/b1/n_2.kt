package b1

import androidx.compose.ui.focus.FocusManager

/** FocusManager.moveFocus for Java callers (its name is mangled), under its short name g; direction is FocusDirection's int. */
object n_2 {
    @JvmStatic
    fun g(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(c_2.b(direction))
}

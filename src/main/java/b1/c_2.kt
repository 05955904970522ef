package b1

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection

/** FocusDirection (a value class) and its int for Java callers: a the int of a boxed direction, b the direction of an int. */
@OptIn(ExperimentalComposeUiApi::class)
object c_2 {
    private val directions = listOf(
        FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
        FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit,
    )

    @JvmStatic
    fun a(direction: Any): Int = directions.indexOf(direction as FocusDirection) + 1

    @JvmStatic
    fun b(value: Int): FocusDirection = directions[value - 1]
}

package P1

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its int value under the short name a (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
object i_2 {
    @JvmStatic
    fun a(value: Int): Any = TextAlign.values()[value - 1]
}

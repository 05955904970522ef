package Nk

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws on a canvas in one colour (a packed Compose colour), picked by kind: kind 2 fills a circle
 * as large as the canvas allows (the placeholder dot of a list marker while its image loads).
 */
class f_2(@JvmField val color: Long, @JvmField val kind: Int) : Tl.k_2 {
    override fun a(p1: Any?): Any? {
        (p1 as DrawScope).drawCircle(Color(color.toULong()))
        return El.C_2.a
    }
}

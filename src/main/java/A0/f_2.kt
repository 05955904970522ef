package A0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import graphics.canvas.V_2

/** Shape factories: a is the rectangle, a(radius) a shape with all corners rounded by radius dp. */
object f_2 {
    @JvmField
    val a: V_2 = e_2(RectangleShape)

    @JvmStatic
    fun a(radius: Int): e_2 = e_2(RoundedCornerShape(radius.dp))

    @JvmStatic
    fun a(radius: Float): e_2 = e_2(RoundedCornerShape(radius.dp))
}

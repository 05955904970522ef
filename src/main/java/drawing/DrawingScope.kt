package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope.drawRoundRect for Java callers, with colour, offset, size and corner radius as packed
 * longs. Bits of mask take the defaults: 2 offset zero, 4 the scope's size from the offset, 8 no
 * corner radius, 16 Fill.
 */
object DrawingScope {
    @JvmStatic
    @JvmName("drawRoundRect\$default")
    fun drawRoundRectDefault(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
        val rectSize = if (mask and 4 != 0) {
            Size(scope.size.width - offset.x, scope.size.height - offset.y)
        } else {
            Size(high(size), low(size))
        }
        val radius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(high(cornerRadius), low(cornerRadius))
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = offset,
            size = rectSize,
            cornerRadius = radius,
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits(packed.toInt())
}

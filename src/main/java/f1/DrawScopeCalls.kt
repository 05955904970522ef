package f1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Compose drawing members that Java cannot call by name (their Size, Offset, Dp and StrokeCap
 * arguments are inline classes), with sizes and offsets as packed longs (float bits of x/width
 * high, of y/height low).
 */
object DrawScopeCalls {
    /** The scope's drawing size. */
    @JvmStatic
    fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

    /** The context's drawing size. */
    @JvmStatic
    fun size(context: DrawContext): Long = pack(context.size.width, context.size.height)

    /** dp in pixels at the scope's density. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** Rotates the transform by degrees around pivot. */
    @JvmStatic
    fun rotate(transform: DrawTransform, pivot: Long, degrees: Float) {
        transform.rotate(degrees, Offset(high(pivot), low(pivot)))
    }

    /** Ends a transform: restores the canvas saved before it and the size the context had. */
    @JvmStatic
    fun restore(context: DrawContext, previousSize: Long) {
        context.canvas.restore()
        context.size = Size(high(previousSize), low(previousSize))
    }

    /** Draws an oval filling topLeft/size with brush in style. */
    @JvmStatic
    fun drawOval(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, style: DrawStyle) {
        scope.drawOval(brush, Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)), style = style)
    }

    /**
     * A stroke style; bits of mask take the defaults: 1 width, 2 miter, 4 cap, 8 join (16, the
     * path effect, is always none).
     */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
        width = if (mask and 1 != 0) 0.0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
    )

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits(packed.toInt())
}

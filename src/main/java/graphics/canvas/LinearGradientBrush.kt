package graphics.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import graphics.ShimmerBrush

/**
 * A brush running in a straight line from start to end through the given colours (Compose's
 * linear gradient). start and end are packed offsets: x's float bits high, y's low.
 */
class LinearGradientBrush(private val start: Long, private val end: Long, colors: List<Color>) : ShimmerBrush() {
    private val colors = colors.map { it.toColor() }

    override fun createShader(size: Size): Shader =
        LinearGradientShader(unpack(start), unpack(end), colors)

    override fun equals(other: Any?): Boolean =
        other is LinearGradientBrush && other.start == start && other.end == end && other.colors == colors

    override fun hashCode(): Int = (start.hashCode() * 31 + end.hashCode()) * 31 + colors.hashCode()

    private fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

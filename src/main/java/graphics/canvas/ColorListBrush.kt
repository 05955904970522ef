package graphics.canvas

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SweepGradientShader

/** A brush sweeping round its centre through the given colours in order (Compose's sweep gradient), as a loading ring is painted. */
class ColorListBrush(colors: List<Color>) : ShaderBrush() {
    private val colors = colors.map { it.toColor() }

    override fun createShader(size: Size): Shader = SweepGradientShader(size.center, colors)

    override fun equals(other: Any?): Boolean = other is ColorListBrush && other.colors == colors

    override fun hashCode(): Int = colors.hashCode()
}

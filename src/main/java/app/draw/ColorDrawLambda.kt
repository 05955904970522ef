package app.draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws on a canvas in one colour (a packed Compose colour), picked by kind: kind 1 fills a
 * circle as large as the canvas allows (a list bullet's dot).
 */
class ColorDrawLambda(@JvmField val color: Long, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(Color(color.toULong()))
    }
}

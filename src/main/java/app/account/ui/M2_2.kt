package app.account.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's shadow modifier under its short name a: the elevation in dp; the ambient and spot colours stay Compose's defaults. */
object M2_2 {
    @JvmStatic
    fun a(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, clip)
}

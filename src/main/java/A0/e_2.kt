package A0

import androidx.compose.ui.graphics.Shape
import graphics.canvas.V_2

/** A shape handing on to a Compose shape (a rounded-corner or rectangle shape). */
class e_2(private val shape: Shape) : V_2, Shape by shape

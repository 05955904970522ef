package graphics.canvas

import androidx.compose.ui.graphics.Shape

/** A shape that composables clip and draw backgrounds with (Compose's Shape under its renamed name). */
interface V_2 : Shape

package shape

import androidx.compose.foundation.shape.CornerSize

/** A corner whose size is the given percent of the shape's shorter side (Compose's CornerSize(percent)). */
class PercentCorner(percent: Int) : CornerSize by CornerSize(percent)

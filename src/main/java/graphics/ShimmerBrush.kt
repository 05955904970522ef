package graphics

import androidx.compose.ui.graphics.ShaderBrush

/** A brush painting the loading placeholders' shimmer (a Compose shader brush); the placeholders are drawn with it. */
abstract class ShimmerBrush : ShaderBrush()

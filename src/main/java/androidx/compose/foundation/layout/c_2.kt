package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size modifiers of Compose foundation-layout (SizeKt) under short names. Sizes are in dp; a
 * NaN size stands for an unspecified one. c is the modifier that fills the whole space.
 */
object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    private fun dp(value: Float): Dp = if (value.isNaN()) Dp.Unspecified else value.dp

    /** defaultMinSize */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(dp(minWidth), dp(minHeight))

    /** fillMaxSize */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxWidth */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(dp(height))

    /** heightIn */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(dp(min), dp(max))

    /**
     * sizeIn. Bits of mask leave a bound unspecified: 1 minWidth, 2 minHeight, 4 maxWidth,
     * 8 maxHeight.
     */
    @JvmStatic
    fun i(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else dp(minWidth),
            if (mask and 2 != 0) Dp.Unspecified else dp(minHeight),
            if (mask and 4 != 0) Dp.Unspecified else dp(maxWidth),
            if (mask and 8 != 0) Dp.Unspecified else dp(maxHeight),
        )

    /** size */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(dp(size))

    /** width */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(dp(width))
}

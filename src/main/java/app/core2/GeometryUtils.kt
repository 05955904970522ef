@file:JvmName("GeometryUtils")

package app.core2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A vertical gap of the given height in dp (16 when left out). */
@Composable
fun gap(height: Float = 16f) {
    Spacer(Modifier.height(height.dp))
}

/** Same as [gap]; its restart lambda is DimensionComposable. */
@Composable
fun measureDimension(height: Float = 16f) {
    gap(height)
}

/** Packs a width and a height (in dp) into one long: width in the high 32 bits, height in the low. */
fun pack(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

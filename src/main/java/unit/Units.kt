@file:JvmName("Units")

package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** The packed form of an IntSize (width in the high 32 bits, height in the low 32), for Java readers. */
@JvmName("packed")
fun packed(size: IntSize?): Long = (size!!.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** Density.roundToPx for a dp value, for Java callers. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/** Density.toPx for a dp value, for Java callers. */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** Density.toDp for a pixel count, as the dp value, for Java callers. */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

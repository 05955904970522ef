package d1

import androidx.compose.ui.graphics.Color

/** Compose colors (packed in a long, as Color.value) under a short name, for Java callers. */
object w_2 {
    /** Color.Transparent, packed. */
    @JvmField
    val k: Long = Color.Transparent.value.toLong()

    /** color.copy(alpha = alpha): the same color with the given alpha. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

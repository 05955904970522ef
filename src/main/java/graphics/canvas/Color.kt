package graphics.canvas

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * A Compose colour (androidx.compose.ui.graphics.Color) boxed as its packed value, for Java code:
 * the value is Color.value as a long. The statics give the colours the loading and field screens
 * use and compare packed colours.
 */
class Color(@JvmField val value: Long) {
    /** The Compose colour this box holds. */
    fun toColor(): ComposeColor = ComposeColor(value.toULong())

    override fun equals(other: Any?): Boolean = other is Color && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        /** Compose's unspecified colour (packed value 16). */
        @JvmField
        val Unspecified: Long = ComposeColor.Unspecified.value.toLong()

        /** The colour of text on the loading screens. */
        @JvmField
        val content: Long = ComposeColor.Black.value.toLong()

        /** The content colour faded out: where the loading indicator's gradient starts. */
        @JvmField
        val faded: Long = ComposeColor.Black.copy(alpha = 0f).value.toLong()

        /** The packed colour with its alpha replaced. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long =
            ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Whether two packed colours are the same colour. */
        @JvmStatic
        fun equals(first: Long, second: Long): Boolean = first == second
    }
}

@file:JvmName("LayoutCoordinatesSize")

package t1

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The size of a layout node as Java code reads it (IntSize is an inline class with no Java-visible
 * form): width in the high 32 bits, height in the low 32 bits.
 */
fun h(coordinates: LayoutCoordinates): Long {
    val size = coordinates.size
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}

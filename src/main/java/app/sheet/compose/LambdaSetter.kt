package app.sheet.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset

/**
 * A block over one animated state, picked by kind: 8 the completion checkmark's graphics layer
 * (scales x and y by the state's value), 9 the completion header's offset (the state's packed
 * offset, x in the high 32 bits and y in the low ones, as an IntOffset). Kotlin, for the
 * IntOffset value it returns.
 */
class LambdaSetter(@JvmField val state: State<*>, @JvmField val kind: Int) : Tl.k_2 {
    override fun a(p1: Any?): Any? = when (kind) {
        8 -> {
            val scope = p1 as GraphicsLayerScope
            val scale = (state.value as Number).toFloat()
            scope.scaleX = scale
            scope.scaleY = scale
            Unit
        }
        else -> {
            val packed = (state.value as Q1.h_2).a
            IntOffset((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        }
    }
}

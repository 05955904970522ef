package com.fenriro.sdk.core.effects

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Timing of a value animation run by the native easing functions: the phase durations in
 * milliseconds, the repeat count and whether each repeat runs backwards. packed holds them in a
 * direct native-order buffer (four longs, an int and a byte) as the native side reads them.
 */
class BNBValuesAnimatorParameters(
    val attackMs: Long,
    val delayMs: Long,
    val holdMs: Long,
    val releaseMs: Long,
    val repeatCount: Int,
    val reverse: Boolean
) {
    val packed: ByteBuffer = ByteBuffer.allocateDirect(8 * 4 + 4 + 1).order(ByteOrder.nativeOrder()).apply {
        putLong(attackMs)
        putLong(delayMs)
        putLong(holdMs)
        putLong(releaseMs)
        putInt(repeatCount)
        put(if (reverse) 1.toByte() else 0.toByte())
        rewind()
    }
}

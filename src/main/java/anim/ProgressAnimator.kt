package anim

import kotlinx.coroutines.delay

/**
 * A progress value from 0 to 1 that animates to a target: [animateTo] moves it there over the
 * spec's length, a frame (16 ms) at a time.
 */
class ProgressAnimator(initial: Float = 0.0f) {
    @Volatile
    var value: Float = initial
        private set

    suspend fun animateTo(target: Float, spec: MotionSpec) {
        if (spec.delayMs > 0) delay(spec.delayMs.toLong())
        val start = value
        val steps = maxOf(1, spec.durationMs / 16)
        for (step in 1..steps) {
            value = start + (target - start) * step / steps
            delay(16L)
        }
        value = target
    }

    /** Sets the value at once. */
    fun snapTo(target: Float) {
        value = target
    }
}

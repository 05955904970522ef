package anim

/** How an animation runs: its length and the delay before it starts. */
data class MotionSpec(val durationMs: Int, val delayMs: Int = 0)

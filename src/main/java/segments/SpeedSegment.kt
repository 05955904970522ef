package segments

/** A stretch of the timeline, startMs to endMs, played at speed (1 is normal). */
class SpeedSegment(val startMs: Long, val endMs: Long, val speed: Float) {
    /** The audio tempo that matches the speed. */
    fun tempo(): Float = speed
}

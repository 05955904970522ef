package speed

import segments.SpeedSegment

/** Durations on a timeline whose stretches play at other speeds. */
object SpeedMath {
    /**
     * How long durationMs of media starting at startMs on the timeline lasts once each speed
     * segment it crosses plays at its speed; parts outside every segment keep their length.
     */
    @JvmStatic
    fun scaleDuration(speeds: Iterable<SpeedSegment>, durationMs: Long, startMs: Long): Long {
        val endMs = startMs + durationMs
        var scaled = durationMs.toDouble()
        for (segment in speeds) {
            val overlapStart = maxOf(segment.startMs, startMs)
            val overlapEnd = minOf(segment.endMs, endMs)
            if (overlapEnd > overlapStart && segment.speed > 0f) {
                val overlap = (overlapEnd - overlapStart).toDouble()
                scaled += overlap / segment.speed - overlap
            }
        }
        return Math.round(scaled)
    }
}

package mediatime

/** A point in media time: value units of 1/timescale second. */
data class MediaTime(val value: Long, val timescale: Long) {
    val millis: Long
        get() = if (value == Long.MAX_VALUE) Long.MAX_VALUE else value * 1000L / timescale
}

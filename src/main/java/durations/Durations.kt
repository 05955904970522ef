package durations

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** Shared durations: the default lifetime of a cached entry, and conversion to milliseconds. */
object Durations {
    val DEFAULT: Duration = 30.minutes

    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

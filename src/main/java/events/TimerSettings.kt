package events

/** The countdown before a timed capture; duration in ms (the overlay accepts at most 10000). */
data class TimerSettings(val duration: Long)

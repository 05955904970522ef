package clock

/** Gives the current time (ms). */
fun interface TimestampSource {
    fun current(): Any
}

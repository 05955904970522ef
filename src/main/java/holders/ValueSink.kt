package holders

/** Takes values handed to it one at a time. */
fun interface ValueSink {
    fun accept(value: Any?)
}

package app.core2

/** Gives the message for a failure when it is asked for (a wait that timed out, say). */
fun interface EmptyCallback {
    fun message(): Any?
}

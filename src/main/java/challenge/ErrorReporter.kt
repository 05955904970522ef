package challenge

/** Where failures of the challenge exchange are reported. */
fun interface ErrorReporter {
    fun reportError(error: Throwable)
}

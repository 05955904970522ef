package futures

/** Starts the work of a future and gives its completer to it; the result names the work (for debugging). */
fun interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter): Any?
}

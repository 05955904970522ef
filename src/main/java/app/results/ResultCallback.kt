package app.results

// Receives the result of a payment flow.
fun interface ResultCallback {
    fun onResult(result: Any?)
}

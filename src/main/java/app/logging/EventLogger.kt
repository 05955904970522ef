package app.logging

// Logs the events of a payment launcher.
fun interface EventLogger {
    fun log(event: String, params: Map<String, Any?>)
}

package app.network

/** Sends API requests and logs each response, or the failure, through [logger]. */
class ApiRequestExecutor(val logger: Logger) {
    /** Where responses and failures are logged. */
    interface Logger {
        fun info(message: String)

        fun error(message: String, error: Throwable?)
    }
}

package analytics

/** Sends analytics requests with [executor]; failures go to [logger]. */
class AnalyticsSender(val executor: Executor, val logger: Logger) {
    fun interface Executor {
        fun execute(request: AnalyticsRequest)
    }

    fun interface Logger {
        fun error(message: String, error: Throwable)
    }
}

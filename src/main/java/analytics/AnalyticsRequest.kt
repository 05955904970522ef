package analytics

/** One analytics event to send: the URL and its parameters. */
class AnalyticsRequest(val url: String, val params: Map<String, Any?>)

package authflow

/** Tells the flow's dialog to open [url]. */
data class OpenUrl(val url: String)

package app.links

/**
 * Links that a pane's text may hold, under the key the text names them by.
 */
enum class LegalDetails(private val key: String) {
    LEGAL_DETAILS("legal_details");

    fun value(): String = key
}

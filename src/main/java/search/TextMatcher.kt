package search

/** Matches a search query against a title. */
object TextMatcher {
    /** True when [title] contains [query], ignoring case and surrounding blanks; a blank query matches all. */
    @JvmStatic
    fun matches(query: String, title: String): Boolean {
        val q = query.trim()
        return q.isEmpty() || title.contains(q, ignoreCase = true)
    }
}

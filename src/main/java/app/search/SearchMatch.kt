@file:JvmName("SearchMatch")

package app.search

/** Whether [title] matches the search [query]: an empty query matches all, else the title holds it, case ignored. */
fun matchesSearch(query: String, title: String?): Boolean =
    query.isEmpty() || (title != null && title.contains(query, ignoreCase = true))

package app.form

/**
 * Loads the timeline off the caller's thread.
 */
fun interface TimelineLoader {
    fun load()
}

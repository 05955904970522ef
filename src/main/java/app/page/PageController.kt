package app.page

/** Drives a page: update() refreshes it, close() ends it. */
interface PageController {
    fun update()

    fun close()
}

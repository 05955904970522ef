package app.loader

/**
 * Content that is loaded up to the step that needs it loaded again: its sources and metadata.
 */
interface LoadedContent : ContentState {
    val sources: Sources
    val meta: Any?

    /** Where the content came from. */
    class Sources(
        @JvmField val media: Any?,
        @JvmField val settings: Any?,
        @JvmField val catalog: Any?,
        @JvmField val config: Any?,
    )
}

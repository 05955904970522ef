package app.source

/** Where the current selection is read from; fetch gives a [app.selection.Selection], or anything else when there is none. */
interface SelectionSource {
    suspend fun fetch(): Any?
}

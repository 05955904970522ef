package app.selection

/** The current selection, known by the id of the item selected. */
interface Selection {
    val id: String?
}

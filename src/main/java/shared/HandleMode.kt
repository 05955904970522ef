package shared

/** What the text field's handles show: a cursor or a selection. */
enum class HandleMode {
    Cursor,
    Selection
}

package texteditor

/** A row of the text editor's choices; a click on the item at an index is told to [listener]. */
class IndexAdapter(val listener: Listener) {
    fun interface Listener {
        fun onItemClick(index: Int)
    }
}

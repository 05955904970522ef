package app.financial

// State of a list screen: the loader of its session and the ids of the selected entries.
class ListScreenState(val loader: Loader, val selectedIds: Set<String>) {
    fun interface Loader {
        fun load(): Any?
    }
}

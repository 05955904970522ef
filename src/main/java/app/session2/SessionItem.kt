package app.session2

// A session's list of entries and its selection.
class SessionItem(val id: String?, val entries: List<*>, val selection: Any?) {
    companion object {
        // mask is the default-argument mask of the copy: bit 0 keeps the id, bit 1 the entries,
        // bit 2 the selection.
        fun copyWith(item: SessionItem, entries: List<*>, selection: Any?, mask: Int): SessionItem =
            SessionItem(
                item.id,
                if (mask and 2 != 0) item.entries else entries,
                if (mask and 4 != 0) item.selection else selection
            )
    }
}

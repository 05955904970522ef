package drag

/** What a drag handler can do: move the dragged content by a delta. */
fun interface DragScope {
    fun dragBy(delta: DragDelta)
}

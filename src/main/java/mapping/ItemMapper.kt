package mapping

/** Maps a state to the item it selects. */
fun interface ItemMapper {
    fun map(value: Any?): Any?
}

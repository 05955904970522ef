package effects

/**
 * What an undoable editor action works on; each kind of action fills only its own fields: a text
 * style change (original and updated effect), a new or edited effect, added clips (with the clip
 * they follow, the insert index and the playhead), or a new clip order (with the previous one).
 */
data class EditorActionParams(
    val original: Any? = null,
    val updated: Any? = null,
    val newEffect: Any? = null,
    val videos: List<*> = emptyList<Any?>(),
    val previousVideos: List<*> = emptyList<Any?>(),
    val targetVideo: Any? = null,
    val insertIndex: Int = 0,
    val positionMs: Long = 0L,
)

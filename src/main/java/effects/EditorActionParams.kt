package effects

import app.editor.effects.Snapshot
import editor.model.VideoRecordRange
import effects.timed.TimelineItem

/**
 * What an undoable editor action works on, as the history's Snapshot; each kind of action fills
 * only its own fields: a text style change (original and updated effect), a new or edited effect,
 * added clips (with the clip they follow, the insert index and the playhead), or a new clip order
 * (with the previous one). The undo side holds the original effect and the previous clips, the
 * redo side the updated or new effect and the new clips.
 */
fun EditorActionParams(
    original: Any? = null,
    updated: Any? = null,
    newEffect: Any? = null,
    videos: List<*> = emptyList<Any?>(),
    previousVideos: List<*> = emptyList<Any?>(),
    targetVideo: Any? = null,
    insertIndex: Int = 0,
    positionMs: Long = 0L,
): Snapshot = Snapshot(
    original as TimelineItem?,
    (updated ?: newEffect) as TimelineItem?,
    null,
    videos,
    previousVideos,
    targetVideo as VideoRecordRange?,
    insertIndex,
    positionMs,
    null,
    null,
    null,
    // 256: no transitions
    256,
)

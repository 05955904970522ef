package app.editor.effects

import effects.timed.TimelineItem

/**
 * The history snapshot of an effect added in place of another: the effect taken out (null when
 * nothing was replaced) on the undo side and the added one on the redo side. Like the other adds,
 * it is marked as an add/delete step (bit 512); every other field keeps its default.
 */
fun Effects(undoEffect: TimelineItem?, redoEffect: TimelineItem?): Snapshot =
    Snapshot(undoEffect, redoEffect, null, null, null, null, null, null, null, null, null, 65532)

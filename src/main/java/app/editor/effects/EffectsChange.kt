package app.editor.effects

import effects.timed.TimelineItem

/**
 * One change of the timeline's effects: the effects to put in place of those with the same uuid,
 * and the effects (or their uuids) to take off the timeline.
 */
data class EffectsChange(
    val toUpdate: List<TimelineItem>,
    val toRemove: Set<*>,
) {
    /** The same lists as the effects manager reads them. */
    val updated: List<TimelineItem> get() = toUpdate
    val removed: Set<*> get() = toRemove
}

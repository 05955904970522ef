package app.timeline

import app.captions3.TimelineEditorFragment

/** Kind 0: RESET_EFFECTS confirmed on the captions timeline: the screen is left without its edits. */
class TimelineAction(val fragment: TimelineEditorFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.V().X()
    }
}

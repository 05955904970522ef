package captions

import app.editor.EditorViewModel

/** Whether captions can be made for the editor's video ranges (they need a video with a duration). */
object CaptionsSupport {
    @JvmStatic
    fun check(ranges: List<*>, force: Boolean): CaptionsAvailability? =
        EditorViewModel.AvailabilityChecker().check(ranges, force)
}

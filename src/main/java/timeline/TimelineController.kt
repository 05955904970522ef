package timeline

/** Drives the timeline of a project: the media picker fills it and the editor selects effects on it. */
interface TimelineController {
    /** Selects [effect] on the timeline. */
    fun selectEffect(effect: Any)

    companion object {
        /** [selectEffect] in the form Java callers use; the mask of omitted arguments is not needed. */
        @JvmStatic
        fun selectEffect(controller: TimelineController, effect: Any, mask: Int) {
            controller.selectEffect(effect)
        }
    }
}

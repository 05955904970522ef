package editor

/** Which editor controls are available: the effects present, and undo / redo. */
data class ControlsState(
    val hasVisual: Boolean,
    val hasTime: Boolean,
    val hasMask: Boolean,
    val hasColor: Boolean,
    val hasMusic: Boolean,
    val hasText: Boolean,
    val hasStickers: Boolean,
    val canUndo: Boolean,
    val hasBlur: Boolean,
    val hasTransitions: Boolean,
    val canRedo: Boolean
)

package app.clipping.effects

/**
 * The argument keys of the timeline effect editor: the video ranges it edits over and the uuid of
 * the effect to open (the keys EditorActionInvoker kinds 3 and 4 read).
 */
const val TIMELINE_DATA_ARG = "EXTRA_VIDEO_RANGES"
const val EFFECT_UUID_ARG = "EXTRA_SELECTED_EFFECT_UUID"

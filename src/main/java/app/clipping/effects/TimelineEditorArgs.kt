package app.clipping.effects

/**
 * The argument keys of the timeline effect editor: the video ranges it edits over and the uuid of
 * the effect to open (the same keys the other editors pass their ranges and effect under).
 */
const val TIMELINE_DATA_ARG = "EXTRA_VIDEO_RANGES"
const val EFFECT_UUID_ARG = "EXTRA_EFFECT_UUID"

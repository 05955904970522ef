package animation3

/**
 * Which edges of the weatherman overlay get a dim bar drawn over them (mined is the bottom edge).
 */
data class AnimationDuration(
    val left: Boolean,
    val right: Boolean,
    val top: Boolean,
    val mined: Boolean,
)

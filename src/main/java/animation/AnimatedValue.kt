package animation

import androidx.compose.runtime.State

/** An animated float: read through [state], or as a State itself. */
class AnimatedValue(@JvmField val state: State<Float>) : State<Float> by state

package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/** The easing curves the loading composables use. */
object Easings {
    @JvmField
    val standard: Easing = FastOutSlowInEasing

    @JvmField
    val linear: Easing = LinearEasing
}

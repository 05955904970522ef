package q0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

/**
 * The animate-to call of an Animatable (androidx.compose.animation.core) under its short name:
 * [c] runs [animatable] to [targetValue] with [animationSpec] from its current velocity and gives
 * the run's result (g_2, whose b is the end reason).
 */
object b_2 {
    @JvmStatic
    suspend fun c(animatable: Any?, targetValue: Any?, animationSpec: Any?): g_2 {
        val result = (animatable as Animatable<Any?, *>).animateTo(targetValue, animationSpec as AnimationSpec<Any?>)
        return g_2(result.endReason)
    }
}

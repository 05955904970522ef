package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable

/**
 * The animation builders the loading composables call, in the form their callers use (a mask
 * marks the arguments left at their defaults); each hands on to Compose's animation-core.
 */
object AnimationBuilders {

    /** tween(durationMillis, delayMillis, easing): mask bit 2 leaves the delay at 0, bit 4 the easing at FastOutSlowIn. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> =
        TweenSpec(
            durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )

    /** infiniteRepeatable(animation, repeatMode): mask bit 2 leaves the repeat mode at Restart. */
    @JvmStatic
    fun infiniteRepeatable(animation: TweenSpec<Float>, repeatMode: RepeatMode?, mask: Int): InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)

    @JvmStatic
    @Composable
    fun rememberInfiniteTransition(label: String): InfiniteTransition =
        androidx.compose.animation.core.rememberInfiniteTransition(label)

    /** The transition's float running from 0 to [targetValue] with [animationSpec]. */
    @JvmStatic
    @Composable
    fun animateFloat(
        transition: InfiniteTransition,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>,
        label: String = "FloatAnimation"
    ): AnimatedValue = AnimatedValue(transition.animateFloat(0f, targetValue, animationSpec, label))
}

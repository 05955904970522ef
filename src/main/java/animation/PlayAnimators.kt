package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TimeInterpolator

/**
 * Plays the animators together with one duration and interpolator (which replace their own),
 * with the listener attached. Returns the running set, or null when there is nothing to play.
 */
fun playAnimators(
    vararg animators: Animator,
    duration: Long = 250L,
    listener: Animator.AnimatorListener? = null,
    interpolator: TimeInterpolator = AnimationsKt.accelerate,
): AnimatorSet? {
    if (animators.isEmpty()) return null
    return AnimatorSet().apply {
        setDuration(duration)
        startDelay = 0L
        playTogether(*animators)
        listener?.let { addListener(it) }
        setInterpolator(interpolator)
        start()
    }
}

/**
 * Plays the animators together and runs onEnd when they have finished. Only the default options
 * exist, so options changes nothing.
 */
fun playAnimators(
    animators: Array<out Animator>,
    duration: Long,
    interpolator: TimeInterpolator,
    onEnd: () -> Unit,
    options: Any?,
): AnimatorSet? = playAnimators(
    *animators,
    duration = duration,
    listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }
    },
    interpolator = interpolator,
)

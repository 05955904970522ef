package helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import animation.AnimationsKt

/**
 * Plays the animators together over duration with the accelerate interpolator. onStart runs and
 * inProgress gets true when the set starts; onEnd runs and inProgress gets false when it ends or is
 * cancelled. Returns the running set, or null when there is nothing to play.
 */
fun playAnimators(
    animators: Array<out Animator>,
    duration: Long,
    onStart: () -> Unit,
    onEnd: () -> Unit,
    inProgress: (Boolean) -> Unit,
): AnimatorSet? {
    if (animators.isEmpty()) return null
    return AnimatorSet().apply {
        setDuration(duration)
        startDelay = 0L
        playTogether(*animators)
        addListener(object : AnimatorListenerAdapter() {
            private var ended = false

            override fun onAnimationStart(animation: Animator) {
                ended = false
                onStart()
                inProgress(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                if (ended) return
                ended = true
                onEnd()
                inProgress(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (ended) return
                ended = true
                onEnd()
                inProgress(false)
            }
        })
        interpolator = AnimationsKt.accelerate
        start()
    }
}

/** An animator taking the view's alpha from its current value to alpha; not started. */
fun createAlphaAnimator(view: View, alpha: Float): ValueAnimator = AnimationsKt.fadeTo(view, alpha)

/** The resource id that the context's theme gives the attribute attr (0 when it has none). */
fun getThemeResourceId(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/*
 * Drives a view from a running float animation: mode 0 copies each animated value into the view's
 * vertical translation, and any other mode applies it as an equal horizontal and vertical scale.
 */
package animation

import android.animation.ValueAnimator
import android.view.View

class ViewAnimationUpdater(
    val view: View,
    val mode: Int,
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(
        animator: ValueAnimator
    ) {
        when(mode) {
            0 -> {
                val value = animator.animatedValue as Float
                view.translationY = value
            }
            else -> {
                val value = animator.animatedValue as Float
                view.scaleX = value
                view.scaleY = animator.animatedValue as Float
            }
        }
    }
}

package animation3

import android.animation.ValueAnimator
import android.widget.LinearLayout

class SizeAnimationListener(
    @JvmField val target: TimeLineView,
    @JvmField val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newValue = animation.animatedValue

        // Mode 0 applies the value as width in pixels, with height -1 (MATCH_PARENT). Any other
        // mode sets it as durationMs through setDurationMs, which resizes the view to match.
        when (mode) {
            0 -> {
                val intValue = newValue as Int
                val layoutParams = LinearLayout.LayoutParams(intValue, -1)
                target.layoutParams = layoutParams
            }
            else -> {
                // animatedValue must be an Int in both modes, or the cast throws.
                val longValue = (newValue as Int).toLong()
                target.setDurationMs(longValue)
            }
        }
    }
}

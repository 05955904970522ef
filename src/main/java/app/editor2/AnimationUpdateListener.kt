/*
 * Applies each ValueAnimator frame to one of several targets, chosen by the kind passed at
 * construction, so one listener class serves a spinner arc, a fading indicator, a board
 * background, a hint's alpha, a frame layout and a pooled item. onAnimationUpdate casts target to
 * the type its kind expects and reads animatedValue as an Int or a Float to match. The animator's
 * value type and the target must therefore agree with kind, or the casts throw ClassCastException.
 */
package app.editor2

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import app.bridge4.CachedVerification
import app.fading.FadingIndicator
import app.hint.HintController
import com.fenriro.sdk.core.ui.widget.ThrobberView
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2

class AnimationUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Kind 5 matches no numbered branch, so updates from this listener reach the else branch and
     * redraw through the pool's item.
     */
    constructor(objectPool: ObjectPool, view: View) : this(objectPool, 5)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as ThrobberView
                val value = animation.animatedValue as Int
                // value/180 splits the sweep into bands: 0..179, 180..359 and 360..539. For
                // example, 400 gives startAngle=220, sweepAngle=141, rotationDegrees=360. Values
                // of 540 and up match no band and only invalidate.
                when (value / 180) {
                    0 -> {
                        view.startAngle = 0
                        view.sweepAngle = value + 1
                        view.rotationDegrees = value
                    }
                    1 -> {
                        view.startAngle = value - 180
                        view.sweepAngle = 180 + 1
                        view.rotationDegrees = value
                    }
                    2 -> {
                        view.startAngle = value - 180
                        view.sweepAngle = 360 + 180 - value + 1
                        view.rotationDegrees = 360
                    }
                }
                view.invalidate()
            }
            1 -> {
                val holder = target as FadingIndicator
                val rawValue = animation.animatedValue as Float
                // The 0..1 fraction becomes a 0..255 paint alpha; 0.5 gives 127.5, which toInt
                // truncates to 127.
                holder.paint.alpha = (255 * rawValue).toInt()
                holder.progress = rawValue
            }
            2 -> {
                (target as BoardView).setBackgroundColor(animation.animatedValue as Int)
            }
            3 -> {
                val viewHolder = target as HintController
                viewHolder.hintView.alpha = animation.animatedValue as Float
            }
            4 -> {
                F_2.k(target as FrameLayout, 0, 0, 0, animation.animatedValue as Int, 7)
            }
            else -> {
                // The pool's item must be a CachedVerification whose anchor view sits in a View
                // parent; that parent is invalidated, not the anchor itself.
                val objectPool = target as ObjectPool
                ((objectPool.item as CachedVerification).anchorView.parent as View).invalidate()
            }
        }
    }
}

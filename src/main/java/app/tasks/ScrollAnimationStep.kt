package app.tasks

import gestures.ScrollLogic
import gestures.ScrollScopeHandle
import kotlin.jvm.internal.Ref

/**
 * Kind 8: one step of an animated scroll. The animation gives the distance covered so far; the
 * scope is scrolled by the part not yet applied, kept in [applied].
 */
class ScrollAnimationStep(
    private val applied: Ref.FloatRef,
    private val logic: ScrollLogic,
    private val scope: ScrollScopeHandle,
    private val kind: Int
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val delta = value - applied.element
        applied.element += scope.scrollBy(delta)
    }
}

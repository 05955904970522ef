/*
 * Builds suspend lambdas with a TouchBlocker receiver so callers can run them later: one advances
 * to phase 1, one sets a chosen phase under a T_2 receiver, and one springs the animation state
 * back.
 */
package app.animation2

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import t0.T_2
import w0.TouchBlocker

internal fun TouchBlocker.advancePhaseBlock(): suspend CoroutineScope.() -> Unit = {
    animateToPhase(1)
}

/**
 * The phase is captured when the block is built, not when T_2 later runs it.
 */
internal fun TouchBlocker.setPhaseBlock(phase: Int): suspend T_2.() -> Unit = {
    setPhase(phase)
}

// Springs the animation state back to 0 while keeping the current velocity.
internal fun TouchBlocker.resetAnimationBlock(): suspend CoroutineScope.() -> Unit = {
    animationState.animateTo(
            targetValue = 0f,
            animationSpec = spring(
                    stiffness = 400f,
                    visibilityThreshold = 0.5f
            ),
            sequentialAnimation = true
    )
}

package p0;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

/**
 * Compose's enter transitions (androidx.compose.animation) under short names: c fades in from
 * alpha 0 with the given spec, g slides in vertically from the offset initialOffsetY gives for the
 * content's height.
 */
public final class EnterTransitions {
    private EnterTransitions() {
    }

    public static EnterTransition c(FiniteAnimationSpec animationSpec, int defaults) {
        return EnterExitTransitionKt.fadeIn(animationSpec, 0.0f);
    }

    public static EnterTransition g(Function1 initialOffsetY, FiniteAnimationSpec animationSpec) {
        return EnterExitTransitionKt.slideInVertically(animationSpec, initialOffsetY);
    }
}

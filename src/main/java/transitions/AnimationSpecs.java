package transitions;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

/** Enter transitions of the sheet's panels. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** Slides the content in vertically from the offset that initialOffsetY gives for its height (Compose's slideInVertically). */
    public static EnterAnimation slideIn(Function1 initialOffsetY, FiniteAnimationSpec animationSpec) {
        return new EnterAnimation(EnterExitTransitionKt.slideInVertically(animationSpec, initialOffsetY));
    }
}

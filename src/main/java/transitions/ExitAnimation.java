package transitions;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;

/** How content leaves the screen, built from its parts (Compose's ExitTransition); of the parts only the slide is used. */
public final class ExitAnimation {
    public final ExitTransition transition;

    public ExitAnimation(KeyframeSpec spec) {
        this.transition = spec.slide != null
                ? EnterExitTransitionKt.slideOut(spec.slide.animationSpec, spec.slide.slideOffset)
                : ExitTransition.Companion.getNone();
    }
}

package transitions;

import androidx.compose.animation.EnterTransition;

/** How content comes onto the screen (Compose's EnterTransition). */
public final class EnterAnimation {
    public final EnterTransition transition;

    public EnterAnimation(EnterTransition transition) {
        this.transition = transition;
    }
}

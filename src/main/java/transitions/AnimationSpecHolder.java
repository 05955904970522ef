package transitions;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

/** A slide: where the content sits off its place for a given size (IntSize to IntOffset), and the animation that moves it. */
public final class AnimationSpecHolder {
    public final Function1 slideOffset;
    public final FiniteAnimationSpec animationSpec;

    public AnimationSpecHolder(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}

package q0;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/** A tween animation spec (duration and delay in ms, easing) under the name the files use; hands on to Compose's TweenSpec. */
public final class r0_2 implements DurationBasedAnimationSpec<Object> {
    private final TweenSpec<Object> tween;

    public r0_2(int durationMillis, int delayMillis, Easing easing) {
        this.tween = new TweenSpec<>(durationMillis, delayMillis, easing);
    }

    @Override
    public <V extends AnimationVector> VectorizedDurationBasedAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return tween.vectorize(converter);
    }
}

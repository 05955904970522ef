package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Compose's animateFloatAsState: a state that animates to targetValue with spec. The changed and
 * defaults ints are the composable's own (defaults bit 1 leaves spec, bit 2 the visibility
 * threshold, bit 4 the finished listener at their defaults).
 */
public final class FloatAnimations {
    /** The visibility threshold that the defaults leave unused. */
    private static final float VISIBILITY_THRESHOLD = 0.01f;

    private FloatAnimations() {
    }

    public static State animate(float targetValue, AnimationSpec spec, String label, Function1 finishedListener,
            Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, VISIBILITY_THRESHOLD, label, finishedListener,
                composer, changed, defaults | 4);
    }

    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Function1 finishedListener,
            Composer composer, int changed, int defaults) {
        return animate(targetValue, spec, label, finishedListener, composer, changed, defaults);
    }
}

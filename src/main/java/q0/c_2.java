package q0;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * Compose's animation specs (androidx.compose.animation.core.AnimationSpecKt) under short names:
 * p a tween, o a spring with no bounce. defaults marks the arguments left to their defaults, as the
 * Kotlin defaults mask does (tween: 2 delay 0, 4 FastOutSlowInEasing; spring: 4 no visibility
 * threshold).
 */
public final class c_2 {
    private c_2() {
    }

    public static TweenSpec p(int durationMillis, int delayMillis, Easing easing, int defaults) {
        if ((defaults & 2) != 0) {
            delayMillis = 0;
        }
        if ((defaults & 4) != 0) {
            easing = EasingKt.getFastOutSlowInEasing();
        }
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }

    public static SpringSpec o(float stiffness, Object visibilityThreshold, int defaults) {
        if ((defaults & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(1.0f, stiffness, visibilityThreshold);
    }
}

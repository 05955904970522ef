/*
 * Adapts a Compose FloatSpringSpec to the app's FloatSpec type, so a spring can stand wherever a
 * FloatSpec is expected. One spring is built at construction, and each of the four queries passes
 * its arguments to that spring unchanged and returns its answer.
 */
package app.anim;

import androidx.compose.animation.core.FloatSpringSpec;

/** A spring animation of a float value, handed on to FloatSpringSpec. */
public final class SpringFloatSpec implements FloatSpec {
    /**
     * Built once and never replaced, so every query describes the same spring.
     */
    private final FloatSpringSpec spring;

    public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.spring = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spring.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spring.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return spring.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    /**
     * The spring is treated as finished once it stays within the visibility threshold given to the
     * constructor.
     */
    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return spring.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}

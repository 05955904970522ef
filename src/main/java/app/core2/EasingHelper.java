package app.core2;

/** Cubic ease-in-out of a change, used by the uCrop view's zoom animations. */
public final class EasingHelper {
    private EasingHelper() {
    }

    /** The part of {@code delta} reached after {@code time} of {@code duration}, starting from 0. */
    public static float ease(float time, float delta, float duration) {
        float t = time / (duration / 2.0f);
        if (t < 1.0f) {
            return delta / 2.0f * t * t * t;
        }
        t -= 2.0f;
        return delta / 2.0f * (t * t * t + 2.0f);
    }
}

package app.actions;

/** Cubic ease-in-out of a change, used by the crop view's zoom animations (app.core2.EasingHelper's). */
public final class EasingUtils {
    private EasingUtils() {
    }

    public static float ease(float time, float delta, float duration) {
        return app.core2.EasingHelper.ease(time, delta, duration);
    }
}

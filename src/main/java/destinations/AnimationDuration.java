package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class AnimationDuration {
    public static final AnimationDuration INSTANCE = new AnimationDuration();

    private AnimationDuration() {
    }
}

package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class AnimationDuration implements SheetRoute {
    public static final AnimationDuration INSTANCE = new AnimationDuration();

    private AnimationDuration() {
    }

    @Override
    public String getRoute() {
        return "AnimationDuration";
    }
}

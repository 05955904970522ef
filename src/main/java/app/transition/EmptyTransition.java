package app.transition;

/** No transition: the image is shown as it is. */
public final class EmptyTransition implements ImageTransition {
    public static final EmptyTransition INSTANCE = new EmptyTransition();

    private EmptyTransition() {
    }
}

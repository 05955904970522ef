package yh;

/** The payment outcome "Retry" (one shared instance). */
public final class Retry extends Outcome {
    public static final Retry INSTANCE = new Retry();

    private Retry() {
    }
}

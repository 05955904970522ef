package yh;

/** The payment outcome "Canceled" (one shared instance). */
public final class Canceled extends Outcome {
    public static final Canceled INSTANCE = new Canceled();

    private Canceled() {
    }
}

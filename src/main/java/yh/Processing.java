package yh;

/** The payment outcome "Processing" (one shared instance). */
public final class Processing extends Outcome {
    public static final Processing INSTANCE = new Processing();

    private Processing() {
    }
}

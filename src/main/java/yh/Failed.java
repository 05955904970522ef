package yh;

/** The payment outcome "Failed" (one shared instance). */
public final class Failed extends Outcome {
    public static final Failed INSTANCE = new Failed();

    private Failed() {
    }
}

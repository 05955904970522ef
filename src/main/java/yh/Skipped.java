package yh;

/** The payment outcome "Skipped" (one shared instance). */
public final class Skipped extends Outcome {
    public static final Skipped INSTANCE = new Skipped();

    private Skipped() {
    }
}

package U0;

/** Snapshot markers: d is the one that advances the global snapshot. */
public final class m {
    public static final Object d = new Object();

    private m() {
    }
}

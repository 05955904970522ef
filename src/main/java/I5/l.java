package I5;

/** The load was cancelled. */
public final class l extends s_2 {
    public static final l a = new l();

    private l() {
    }
}

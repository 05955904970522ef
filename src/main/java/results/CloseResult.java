package results;

/** The sheet was closed by the user, with nothing picked. */
public final class CloseResult {
    public static final CloseResult INSTANCE = new CloseResult();

    private CloseResult() {
    }
}

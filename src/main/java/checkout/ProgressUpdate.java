package checkout;

/** Counts to add to a running total: primary and secondary items done since the last update. */
public final class ProgressUpdate {
    public final int primaryCount;
    public final int secondaryCount;

    public ProgressUpdate(int primaryCount, int secondaryCount) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }
}

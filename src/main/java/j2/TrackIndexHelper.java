package j2;

/** Keeps a dragged effect's row index on one of the timeline's rows. */
public final class TrackIndexHelper {
    private TrackIndexHelper() {
    }

    /** index clamped into [0, rowCount - 1]; with no rows, 0. */
    public static int computeIndex(int index, int rowCount) {
        return Math.max(0, Math.min(index, rowCount - 1));
    }
}

package tracking;

/** Tracks the visible items of a list: whether an item is tracked, and refreshing what is shown. */
public interface ViewTracker {
    boolean isTracked(int index);

    void refresh();
}

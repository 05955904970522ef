/*
 * Queries whether a trim control is being dragged and reports its range and position changes.
 */
package app.trimmer;

public interface TrimStateListener {
    boolean isDragging();

    void onRangeChanged(int start, int end);

    void onPositionChanged(int position, boolean fromUser);
}

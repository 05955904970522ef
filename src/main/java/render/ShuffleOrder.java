package render;

/**
 * The play order of a playlist; removing a range of entries gives the order of what is left.
 */
public interface ShuffleOrder {
    ShuffleOrder removeRange(int fromIndex, int toIndex);
}

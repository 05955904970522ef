package base;

/**
 * Posted by the gallery pager when an item is picked while the selection already holds the
 * maximum count.
 */
public final class SelectionLimitReached {
    public final int maxSelectedCount;

    public SelectionLimitReached(int maxSelectedCount) {
        this.maxSelectedCount = maxSelectedCount;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SelectionLimitReached && this.maxSelectedCount == ((SelectionLimitReached) object).maxSelectedCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.maxSelectedCount);
    }

    public final String toString() {
        return "SelectionLimitReached(maxSelectedCount=" + this.maxSelectedCount + ")";
    }
}

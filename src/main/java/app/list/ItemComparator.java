package app.list;

/** Compares the items of two versions of a list (a list differ's item callback). */
public interface ItemComparator {
    boolean areItemsSame(Object oldItem, Object newItem);

    boolean areContentsSame(Object oldItem, Object newItem);

    Object getChangePayload(Object oldItem, Object newItem);
}

package checkable;

/** Whether an entry of an effects list is the selected one. */
public enum ItemState {
    SELECTED,
    UNSELECTED
}

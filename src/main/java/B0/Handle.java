package B0;

/** The selection handle being dragged. */
public enum Handle {
    Cursor,
    SelectionStart,
    SelectionEnd
}

package B0;

/** The selection handle being dragged. */
public enum a0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}

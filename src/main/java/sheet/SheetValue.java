package sheet;

/** Where a bottom sheet stands: hidden, fully expanded or partly expanded. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}

package app.ui.layout;

/** How a child was used by its parent's layout. */
public enum Usage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}

package analytics;

/** How a saved payment method is acted on from the sheet. */
public enum EditMode {
    Edit
}

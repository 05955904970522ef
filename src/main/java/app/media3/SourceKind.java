package app.media3;

/** Whether the customer asked to save a new payment method for later use. */
public enum SourceKind {
    RequestReuse,
    RequestNoReuse,
    NoRequest
}

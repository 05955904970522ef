package errors;

/** The error codes a payment flow reports to the Flutter side, sent by name. */
public enum ErrorType {
    Failed,
    Canceled,
    Unknown
}

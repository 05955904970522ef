package status;

/** Error codes of a payment result; the name is the code sent back. */
public enum PaymentStatus {
    Canceled,
    Failed
}

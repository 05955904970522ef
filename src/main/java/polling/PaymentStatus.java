package polling;

/** The status of a polled payment. */
public enum PaymentStatus {
    Failed
}

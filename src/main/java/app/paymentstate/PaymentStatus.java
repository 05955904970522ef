package app.paymentstate;

/** Where a payment stands; only Failed is acted on here. */
public enum PaymentStatus {
    Failed
}

package payment;

/** The payment was canceled, for a reason. */
public final class CanceledResult implements PaymentResult {
    public final Object reason;

    public CanceledResult(Object reason) {
        this.reason = reason;
    }
}

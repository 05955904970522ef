package polling;

/** The state of a polled payment (its status). */
public final class PaymentState {
    public final PaymentStatus status;

    public PaymentState(PaymentStatus status) {
        this.status = status;
    }
}

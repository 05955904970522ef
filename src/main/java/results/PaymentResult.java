package results;

/** A result carrying its value. */
public final class PaymentResult {
    public final Object value;

    public PaymentResult(Object value) {
        this.value = value;
    }
}

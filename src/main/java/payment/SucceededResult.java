package payment;

/** The payment succeeded, with its data and metadata. */
public final class SucceededResult implements PaymentResult {
    public final Object data;
    public final Object metadata;

    public SucceededResult(Object data, Object metadata) {
        this.data = data;
        this.metadata = metadata;
    }
}

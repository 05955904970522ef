/*
 * Published state of a succeeded payment, with SucceededResult's data and metadata fields.
 */
package payment;

public final class SucceededState implements PaymentState {
    public final Object data;
    public final Object metadata;

    public SucceededState(Object data, Object metadata) {
        this.data = data;
        this.metadata = metadata;
    }
}

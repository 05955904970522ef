package app.payment3;

/** The payment method selected in the sheet; value is what the selection stands for. */
public final class SelectedPaymentMethod {
    public final Object value;

    public SelectedPaymentMethod(Object value) {
        this.value = value;
    }
}

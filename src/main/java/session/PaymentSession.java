package session;

/**
 * A payment session and the value it holds for the chosen payment method (app.fenriro.
 * ModuleDefinitions hands the value on when the method is valid).
 */
public final class PaymentSession {
    public final Object value;

    public PaymentSession(Object value) {
        this.value = value;
    }
}

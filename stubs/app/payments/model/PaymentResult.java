// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.payments.model;

/** A payment or setup intent as the server returned it; the callers read its id. */
public final class PaymentResult {
    private final String id;

    public PaymentResult(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

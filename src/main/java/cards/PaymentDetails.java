package cards;

/** Saved payment details, named by their id. */
public final class PaymentDetails {
    public final String id;

    public PaymentDetails(String id) {
        this.id = id;
    }
}

// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sh;

/** A card a payment is taken from: its last four digits. */
public class CardSource implements PaymentSource {
    public final String lastFour;

    public CardSource(String lastFour) {
        this.lastFour = lastFour;
    }

    @Override
    public String displayName() {
        return lastFour;
    }
}

// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sh;

/** A bank account a payment is taken from: its bank's name. */
public class BankSource implements PaymentSource {
    public final String bankName;

    public BankSource(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String displayName() {
        return bankName;
    }
}

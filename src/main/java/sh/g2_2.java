package sh;

/**
 * A saved payment method: its id (a), its type and, by its type, the card (h), the wallet (H) or the US
 * bank account (L). The constructor takes the fields in the payment API's order (id, created,
 * live mode, code, type, billing details, customer, card, then the other kinds' details); the
 * mask only marks those left to their defaults.
 */
public class g2_2 {
    public final String a;
    public final SavedCard h;
    /** The payment method's type (its code says which kinds of payment a session accepts). */
    public final PaymentMethodType type;
    public PaymentWallet H;
    public UsBankAccount L;

    public g2_2(String id, Long created, boolean liveMode, String code, PaymentMethodType type, Object billingDetails, String customerId,
                SavedCard card, Object cardPresent, Object fpx, Object ideal, Object sepaDebit, Object auBecsDebit, Object bacsDebit,
                Object sofort, Object upi, Object netbanking, Object usBankAccount, int mask) {
        this.a = id;
        this.h = card;
        this.type = type;
    }
}

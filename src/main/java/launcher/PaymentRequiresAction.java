package launcher;

/** The payment went through its next action; the intent is fetched again to learn its state. */
public final class PaymentRequiresAction extends PaymentOutcome {
    /** The one outcome of a next action gone through. */
    public static final PaymentRequiresAction INSTANCE = new PaymentRequiresAction();
}

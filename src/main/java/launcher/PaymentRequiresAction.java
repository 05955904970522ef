package launcher;

/** The payment went through its next action; the intent is fetched again to learn its state. */
public final class PaymentRequiresAction extends PaymentOutcome {
}

package launcher;

/** The user cancelled the payment's next action. */
public final class PaymentCanceled extends PaymentOutcome {
    /** The one cancelled outcome. */
    public static final PaymentCanceled INSTANCE = new PaymentCanceled();
}

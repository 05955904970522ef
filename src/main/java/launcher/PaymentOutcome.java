package launcher;

/** Result of a payment next-action: PaymentRequiresAction, PaymentCanceled or PaymentFailed. */
public abstract class PaymentOutcome {
}

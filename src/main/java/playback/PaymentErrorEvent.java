package playback;

/** Event of a payment flow that failed. */
public final class PaymentErrorEvent {
}

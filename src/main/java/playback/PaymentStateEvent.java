package playback;

/** Event of a payment flow that changed state. */
public final class PaymentStateEvent {
}

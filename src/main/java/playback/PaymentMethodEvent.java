package playback;

/** Event of a payment flow that got a payment method. */
public final class PaymentMethodEvent {
}

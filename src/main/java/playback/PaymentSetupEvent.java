package playback;

/** Event of a payment flow that set up. */
public final class PaymentSetupEvent {
}

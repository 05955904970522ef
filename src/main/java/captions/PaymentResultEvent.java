package captions;

/** Event of a payment flow that has its result. */
public final class PaymentResultEvent {
}

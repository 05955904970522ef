package app.paymentevents;

/** What the payment screen reports to its result channel once a payment step ends. */
public interface PaymentEvent {
}

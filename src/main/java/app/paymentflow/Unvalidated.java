package app.paymentflow;

/** The result of a payment's authentication flow as it comes back, before it is checked. */
public final class Unvalidated {
}

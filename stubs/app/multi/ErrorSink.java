// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.multi;

/** Takes the errors of a payment-sheet screen. */
public interface ErrorSink {
    void onError(Throwable error);
}

// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.app;

/** The state of a verification code (one-time password) field; the callers only hold and pass it. */
public interface AbstractTask {
}

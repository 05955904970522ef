// Stand-in for a payment SDK type (Stripe), not the real SDK.
package errors;

/** The payment sheet's error model; the callers only hold and pass it. */
public interface ErrorModel {
}

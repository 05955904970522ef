// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

/** A value the payment sheet passes on as a parameter: empty, null or a string. */
public interface ParamValue {
}

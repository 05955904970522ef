// Stand-in for a payment SDK type (Stripe), not the real SDK.
package specs;

/** The payment sheet's form spec; the callers only hold and pass it. */
public interface FormSpec {
}

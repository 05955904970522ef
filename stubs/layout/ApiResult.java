// Stand-in for a payment SDK type (Stripe), not the real SDK.
package layout;

/** The result a loading or error preview of the bank-linking sheet is shown for; the callers only check and pass it. */
public interface ApiResult {
}

// Stand-in for a payment SDK type (Stripe), not the real SDK.
package account;

/** The payment sheet's account label style; the callers only hold and pass it. */
public interface AccountLabelStyle {
}

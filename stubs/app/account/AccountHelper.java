// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.account;

/** The helper the address autocomplete screen looks places up with; the callers only hold and pass it. */
public interface AccountHelper {
}

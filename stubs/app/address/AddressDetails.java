// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.address;

/** The payment sheet's address details; the callers only hold and pass it. */
public interface AddressDetails {
}

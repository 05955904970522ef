// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package models;

/** An account shown in the bank-account picker; the callers only hold and pass it. */
public interface AccountModel {
}

// Stand-in for the Stripe Android SDK (not served): a payment-sheet parcelable under its renamed name,
// with only what the app's calls use.
package payment;

import android.os.Parcelable;

/** Billing details of a payment method, kept in saved state. */
public interface BillingDetailsParams extends Parcelable {
}

// Stand-in for the Stripe Android SDK (not served): a payment-sheet parcelable under its renamed name,
// with only what the app's calls use.
package payment;

import android.os.Parcelable;

/** The extra settings of a new payment method, kept in saved state. */
public interface PaymentSettings extends Parcelable {
}

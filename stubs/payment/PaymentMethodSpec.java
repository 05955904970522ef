// Stand-in for the Stripe Android SDK (not served): a payment-sheet parcelable under its renamed name,
// with only what the app's calls use.
package payment;

import android.os.Parcelable;

/** The details a new payment method is created with, kept in saved state. */
public interface PaymentMethodSpec extends Parcelable {
}

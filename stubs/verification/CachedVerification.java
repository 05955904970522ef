// Stand-in for the Stripe Android SDK (not served): a payment-sheet parcelable under its renamed name,
// with only what the app's calls use.
package verification;

import android.os.Parcelable;

/** A verified Link account, kept in saved state. */
public interface CachedVerification extends Parcelable {
}

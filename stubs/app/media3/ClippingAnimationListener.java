// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under the name the app's
// files use, with only what their calls use.
package app.media3;

import android.os.Parcel;

/** A new card as the picked payment option. */
public final class ClippingAnimationListener extends ParcelableValue {
    public ClippingAnimationListener() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The stand-in writes nothing. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

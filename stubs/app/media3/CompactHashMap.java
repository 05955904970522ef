// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under the name the app's
// files use, with only what their calls use.
package app.media3;

import android.os.Parcel;

/** A new payment method of a generic type as the picked option. */
public final class CompactHashMap extends ParcelableValue {
    public CompactHashMap() {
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

// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under the name the app's
// files use, with only what their calls use.
package app.media3;

import android.os.Parcel;

/** A saved payment method as the picked option. */
public final class SavedSelection extends ParcelableValue {
    public final sh.g2_2 paymentMethod;

    public SavedSelection(sh.g2_2 paymentMethod) {
        this.paymentMethod = paymentMethod;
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

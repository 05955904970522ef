// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under the name the app's
// files use, with only what their calls use.
package app.media3;

import android.os.Parcel;

/** A Link payment detail as the picked option: the holder of the detail and the billing details (null for none). */
public final class EditorFragment extends ParcelableValue {
    public final Sg.L_2 sourceHolder;
    public final sh.BillingDetails billing;

    public EditorFragment(Sg.L_2 sourceHolder, sh.BillingDetails billing) {
        this.sourceHolder = sourceHolder;
        this.billing = billing;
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

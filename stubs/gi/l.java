// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

import android.os.Parcel;

/** Google Pay picked as the payment option; b is the one instance. */
public final class l extends app.media3.B_2 {
    public static final l b = new l();

    private l() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import android.os.Parcel;

/** The Shop Pay wallet payment option. */
public class WalletOption extends ParcelableValue {

    @Override
    public int describeContents() {
        return 0;
    }

    /** The option stays in memory; nothing of it is written. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

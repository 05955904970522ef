// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import android.os.Parcel;

/** The Google Pay payment option; there is one. */
public final class GooglePayOption extends ParcelableValue {
    public static final GooglePayOption INSTANCE = new GooglePayOption();

    private GooglePayOption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The option stays in memory; nothing of it is written. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

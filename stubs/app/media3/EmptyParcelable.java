// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import android.os.Parcel;

/** A picked value that is empty. */
public final class EmptyParcelable extends ParcelableValue {
    @Override
    public int describeContents() {
        return 0;
    }

    /** The option stays in memory; nothing of it is written. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

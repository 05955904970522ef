// Stand-in for the Stripe Android SDK (not served): a payment-sheet parcelable under its renamed name,
// with only what the app's calls use.
package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

/** The instant-debits details of a new bank account. It holds nothing that is written. */
public final class CaptureOptions implements Parcelable {
    public static final Parcelable.Creator<CaptureOptions> CREATOR = new Parcelable.Creator<CaptureOptions>() {
        @Override
        public CaptureOptions createFromParcel(Parcel parcel) {
            return new CaptureOptions();
        }

        @Override
        public CaptureOptions[] newArray(int size) {
            return new CaptureOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

// Stand-in for the Stripe Android SDK (not served): a payment-sheet parcelable under its renamed name,
// with only what the app's calls use.
package transition;

import android.os.Parcel;
import android.os.Parcelable;

/** The bank-account screen state kept with a new bank account. It holds nothing that is written. */
public final class TransitionSettings implements Parcelable {
    public static final Parcelable.Creator<TransitionSettings> CREATOR = new Parcelable.Creator<TransitionSettings>() {
        @Override
        public TransitionSettings createFromParcel(Parcel parcel) {
            return new TransitionSettings();
        }

        @Override
        public TransitionSettings[] newArray(int size) {
            return new TransitionSettings[size];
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

// Stand-in for the Stripe Android SDK (not served): a payment-sheet parcelable under its renamed name,
// with only what the app's calls use.
package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

/** The input entered for a new bank account. It holds nothing that is written. */
public final class AnimationDuration implements Parcelable {
    public static final Parcelable.Creator<AnimationDuration> CREATOR = new Parcelable.Creator<AnimationDuration>() {
        @Override
        public AnimationDuration createFromParcel(Parcel parcel) {
            return new AnimationDuration();
        }

        @Override
        public AnimationDuration[] newArray(int size) {
            return new AnimationDuration[size];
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

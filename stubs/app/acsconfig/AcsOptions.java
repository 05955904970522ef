// Stand-in for the Stripe 3DS2 challenge options (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.acsconfig;

import android.os.Parcel;
import android.os.Parcelable;

public final class AcsOptions implements Parcelable {
    public static final Parcelable.Creator<AcsOptions> CREATOR = new Parcelable.Creator<AcsOptions>() {
        @Override
        public AcsOptions createFromParcel(Parcel in) {
            return new AcsOptions();
        }

        @Override
        public AcsOptions[] newArray(int size) {
            return new AcsOptions[size];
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

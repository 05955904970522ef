// Stand-in for the Stripe 3DS2 challenge result options (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class AcsResultOptions implements Parcelable {
    public static final Parcelable.Creator<AcsResultOptions> CREATOR = new Parcelable.Creator<AcsResultOptions>() {
        @Override
        public AcsResultOptions createFromParcel(Parcel in) {
            return new AcsResultOptions();
        }

        @Override
        public AcsResultOptions[] newArray(int size) {
            return new AcsResultOptions[size];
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

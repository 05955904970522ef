// Stand-in for the Stripe 3DS2 challenge result (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class AcsResult implements Parcelable {
    public static final Parcelable.Creator<AcsResult> CREATOR = new Parcelable.Creator<AcsResult>() {
        @Override
        public AcsResult createFromParcel(Parcel in) {
            return new AcsResult();
        }

        @Override
        public AcsResult[] newArray(int size) {
            return new AcsResult[size];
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

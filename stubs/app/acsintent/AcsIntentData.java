// Stand-in for the Stripe 3DS2 challenge intent data (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.acsintent;

import android.os.Parcel;
import android.os.Parcelable;

public final class AcsIntentData implements Parcelable {
    public static final Parcelable.Creator<AcsIntentData> CREATOR = new Parcelable.Creator<AcsIntentData>() {
        @Override
        public AcsIntentData createFromParcel(Parcel in) {
            return new AcsIntentData();
        }

        @Override
        public AcsIntentData[] newArray(int size) {
            return new AcsIntentData[size];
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

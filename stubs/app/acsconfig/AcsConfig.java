// Stand-in for the Stripe 3DS2 challenge configuration (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.acsconfig;

import android.os.Parcel;
import android.os.Parcelable;

public final class AcsConfig implements Parcelable {
    public static final Parcelable.Creator<AcsConfig> CREATOR = new Parcelable.Creator<AcsConfig>() {
        @Override
        public AcsConfig createFromParcel(Parcel in) {
            return new AcsConfig();
        }

        @Override
        public AcsConfig[] newArray(int size) {
            return new AcsConfig[size];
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

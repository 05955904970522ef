// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the data of the intent that
// started a challenge. It carries nothing in this build.
package Gi;

import android.os.Parcel;
import android.os.Parcelable;

public final class N_2 implements Parcelable {

    public static final Parcelable.Creator<N_2> CREATOR = new Parcelable.Creator<N_2>() {
        @Override
        public N_2 createFromParcel(Parcel source) {
            return new N_2();
        }

        @Override
        public N_2[] newArray(int size) {
            return new N_2[size];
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

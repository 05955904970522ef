// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the error data of a failed
// challenge. It carries nothing in this build.
package Hi;

import android.os.Parcel;
import android.os.Parcelable;

public final class i_2 implements Parcelable {

    public static final Parcelable.Creator<i_2> CREATOR = new Parcelable.Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel source) {
            return new i_2();
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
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

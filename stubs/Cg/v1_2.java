// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

/** An image of the account-linking screens: a is its address (or null). */
public final class v1_2 implements Parcelable {
    public static final Parcelable.Creator<v1_2> CREATOR = new Parcelable.Creator<v1_2>() {
        @Override
        public v1_2 createFromParcel(Parcel in) {
            return new v1_2(in.readString());
        }

        @Override
        public v1_2[] newArray(int size) {
            return new v1_2[size];
        }
    };

    public final String a;

    public v1_2(String address) {
        this.a = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
    }
}

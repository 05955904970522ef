// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

import android.os.Parcel;
import android.os.Parcelable;

/** A custom payment method chosen in the sheet: its id (a); it travels in a parcel as that id. */
public class u0_2 implements Parcelable {
    public final String a;

    public u0_2(String id) {
        this.a = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }

    public static final Creator<u0_2> CREATOR = new Creator<u0_2>() {
        @Override
        public u0_2 createFromParcel(Parcel in) {
            return new u0_2(in.readString());
        }

        @Override
        public u0_2[] newArray(int size) {
            return new u0_2[size];
        }
    };
}

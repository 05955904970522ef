// Stand-in for a payment SDK type (Stripe) under its short name, not the real SDK: the arguments
// the bank-connection (Financial Connections) lite sheet is started with.
package wg;

import android.os.Parcel;
import android.os.Parcelable;

/** The lite sheet's start arguments; the callers only hold and pass them (as an intent extra). */
public final class d_2 implements Parcelable {
    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel source) {
            return new d_2();
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /** The first and third parts of the details (a, c); the stand-in holds none. */
    public Object a() {
        return null;
    }

    public Object c() {
        return null;
    }
}

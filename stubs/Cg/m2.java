// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// An optional extra record of a linked account (LinkedAccount). Its callers read none of its contents, so
// it carries none: it writes nothing and reads nothing.
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

public final class m2 implements Parcelable {
    public static final Parcelable.Creator<m2> CREATOR = new Parcelable.Creator<m2>() {
        @Override
        public m2 createFromParcel(Parcel in) {
            return new m2();
        }

        @Override
        public m2[] newArray(int size) {
            return new m2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}

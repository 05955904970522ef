// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// Four strings and a flag (ParcelCreator kind 15; the flag is written as an int).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class u_2 implements Parcelable {
    public static final Parcelable.Creator<u_2> CREATOR = new ParcelCreator(15);

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final boolean e;

    public u_2(String a, String b, String c, String d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeString(b);
        out.writeString(c);
        out.writeString(d);
        out.writeInt(e ? 1 : 0);
    }
}

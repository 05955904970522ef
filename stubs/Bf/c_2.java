// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
// A record of a number and three texts; the texts are written before the number
// (ParcelCreator kind 6).
package Bf;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new ParcelCreator(6);

    public final long a;
    public final String b;
    public final String c;
    public final String d;

    public c_2(long a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(b);
        out.writeString(c);
        out.writeString(d);
        out.writeLong(a);
    }
}

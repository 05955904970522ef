// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A bullet of the legal/consent text: an optional icon, its title and its content (ParcelCreator kind 17).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class A_2 implements Parcelable {
    public static final Parcelable.Creator<A_2> CREATOR = new ParcelCreator(17);

    public final Image a;
    public final String b;
    public final String c;

    public A_2(Image a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(b);
        if (a == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            a.writeToParcel(out, flags);
        }
        out.writeString(c);
    }
}

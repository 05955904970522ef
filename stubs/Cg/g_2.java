// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// An optional icon with a text (ParcelCreator kind 12).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class g_2 implements Parcelable {
    public static final Parcelable.Creator<g_2> CREATOR = new ParcelCreator(12);

    public final Image a;
    public final String b;

    public g_2(Image a, String b) {
        this.a = a;
        this.b = b;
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
    }
}

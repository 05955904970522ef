// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A value identified by one string (ParcelCreator kind 11).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class d_2 implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new ParcelCreator(11);

    public final String a;

    public d_2(String a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }
}

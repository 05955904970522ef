// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A value identified by one string (ParcelCreator kind 28).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class j0_2 implements Parcelable {
    public static final Parcelable.Creator<j0_2> CREATOR = new ParcelCreator(28);

    public final String a;

    public j0_2(String a) {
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

// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// Holds an optional SessionTexts (ParcelCreator kind 26: a presence int, then the value).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class c0_2 implements Parcelable {
    public static final Parcelable.Creator<c0_2> CREATOR = new ParcelCreator(26);

    public final SessionTexts a;

    public c0_2(SessionTexts a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (a == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            a.writeToParcel(out, flags);
        }
    }
}

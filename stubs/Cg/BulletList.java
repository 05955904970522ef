// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A list of bullets (A_2) (ParcelCreator kind 25).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

import java.util.List;

public final class BulletList implements Parcelable {
    public static final Parcelable.Creator<BulletList> CREATOR = new ParcelCreator(25);

    public final List<A_2> a;

    public BulletList(List<A_2> a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a.size());
        for (A_2 item : a) {
            item.writeToParcel(out, flags);
        }
    }
}

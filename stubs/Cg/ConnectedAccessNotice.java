// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A details block: its title and its bullets (ParcelCreator kind 19).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class ConnectedAccessNotice implements Parcelable {
    public static final Parcelable.Creator<ConnectedAccessNotice> CREATOR = new ParcelCreator(19);

    public final String a;
    public final BulletList b;

    public ConnectedAccessNotice(String a, BulletList b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        b.writeToParcel(out, flags);
    }
}

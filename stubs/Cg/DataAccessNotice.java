// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A legal/consent pane: optional icon, title, subtitle, bullets, optional details block and two
// more texts (ParcelCreator kind 24).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class DataAccessNotice implements Parcelable {
    public static final Parcelable.Creator<DataAccessNotice> CREATOR = new ParcelCreator(24);

    public final Image a;
    public final String b;
    public final String c;
    public final BulletList d;
    public final ConnectedAccessNotice e;
    public final String f;
    public final String g;

    public DataAccessNotice(Image a, String b, String c, BulletList d, ConnectedAccessNotice e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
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
        out.writeString(b);
        out.writeString(c);
        d.writeToParcel(out, flags);
        if (e == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            e.writeToParcel(out, flags);
        }
        out.writeString(f);
        out.writeString(g);
    }
}

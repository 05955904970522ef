// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A consent screen: two texts, its bullets (M_2), a text, an optional legal pane (DataAccessNotice), an SessionManifest
// and a last text (ParcelCreator kind 20).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class J_2 implements Parcelable {
    public static final Parcelable.Creator<J_2> CREATOR = new ParcelCreator(20);

    public final String a;
    public final String b;
    public final M_2 c;
    public final String d;
    public final DataAccessNotice e;
    public final SessionManifest f;
    public final String g;

    public J_2(String a, String b, M_2 c, String d, DataAccessNotice e, SessionManifest f, String g) {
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
        out.writeString(a);
        out.writeString(b);
        c.writeToParcel(out, flags);
        out.writeString(d);
        if (e == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            e.writeToParcel(out, flags);
        }
        f.writeToParcel(out, flags);
        out.writeString(g);
    }
}

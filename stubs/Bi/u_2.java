// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served; its parcels share
// app.common.view.ParcelCreator with the SDK's other records): only what the app's calls use, not the real SDK.
// A record of two texts and its kind, the kind parcelled by name (ParcelCreator kind 8).
package Bi;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class u_2 implements Parcelable {
    public static final Parcelable.Creator<u_2> CREATOR = new ParcelCreator(8);

    public final String a;
    public final String b;
    public final t_2 c;

    public u_2(String a, String b, t_2 c) {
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
        out.writeString(a);
        out.writeString(b);
        out.writeString(c.name());
    }
}

// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served; its parcels share
// app.common.view.ParcelCreator with the SDK's other records): only what the app's calls use, not the real SDK.
// A record of a text and a number (ParcelCreator kind 7).
package Bi;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new ParcelCreator(7);

    public final String a;
    public final int b;

    public a_2(String a, int b) {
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
        out.writeInt(b);
    }
}

// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
// A result with no data: one shared instance, written as a single int (ParcelCreator kind 4).
package Ah;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class h_2 implements Parcelable {
    public static final h_2 a = new h_2();

    public static final Parcelable.Creator<h_2> CREATOR = new ParcelCreator(4);

    private h_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}

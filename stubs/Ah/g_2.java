// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
// A result with no data: one shared instance, written as a single int (ParcelCreator kind 3).
package Ah;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class g_2 implements Parcelable {
    public static final g_2 a = new g_2();

    public static final Parcelable.Creator<g_2> CREATOR = new ParcelCreator(3);

    private g_2() {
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

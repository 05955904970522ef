// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
// A failed result holding its error (ParcelCreator kind 5).
package Ah;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class i_2 implements Parcelable {
    public static final Parcelable.Creator<i_2> CREATOR = new ParcelCreator(5);

    public final Throwable a;

    public i_2(Throwable a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(a);
    }
}

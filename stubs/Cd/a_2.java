// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served; its parcels share
// app.common.view.ParcelCreator with the SDK's other records): only what the app's calls use, not the real SDK.
// A record that reads itself from its parcel (ParcelCreator kind 10); the app reads none of its
// content, so nothing is kept.
package Cd;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new ParcelCreator(10);

    public a_2(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}

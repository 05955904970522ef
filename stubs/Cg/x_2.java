// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A list of parcelable items, each written with its class (ParcelCreator kind 16).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

import java.util.List;

public final class x_2 implements Parcelable {
    public static final Parcelable.Creator<x_2> CREATOR = new ParcelCreator(16);

    public final List<Parcelable> items;

    public x_2(List<Parcelable> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(items.size());
        for (Parcelable item : items) {
            out.writeParcelable(item, flags);
        }
    }
}

/*
 * Stateless parcelable action with one shared instance, INSTANCE. Writing it stores only the
 * constant 1.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.result.ParcelCreator;

public final class ClearQueue extends ParcelableBase {
    public static final ClearQueue INSTANCE = new ClearQueue();
    public static final Parcelable.Creator<ClearQueue> CREATOR = new ParcelCreator(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}

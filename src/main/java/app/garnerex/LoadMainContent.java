/*
 * Stateless parcelable action. loadMainContent appends its INSTANCE to the action list, without
 * emitting it, before launching the load.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.result.ParcelCreator;

public final class LoadMainContent extends ParcelableBase {
    public static final LoadMainContent INSTANCE = new LoadMainContent();
    public static final Parcelable.Creator<LoadMainContent> CREATOR = new ParcelCreator(29);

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

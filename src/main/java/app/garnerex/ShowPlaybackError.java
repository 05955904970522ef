/*
 * Stateless parcelable action with one shared instance. prepareAudioTrack appends it to the action
 * list, without emitting it, when it is called off the first page.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.result.ParcelCreator;

public final class ShowPlaybackError extends ParcelableBase {
    public static final ShowPlaybackError instance = new ShowPlaybackError();
    public static final Parcelable.Creator<ShowPlaybackError> CREATOR = new ParcelCreator(22);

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

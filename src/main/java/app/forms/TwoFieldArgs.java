package app.forms;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * Two text arguments of a form screen, either of which may be null. Parcels as its fields in order; TypedParcelCreator kind 7 decodes it.
 */
public final class TwoFieldArgs implements Parcelable {
    public static final Parcelable.Creator<TwoFieldArgs> CREATOR = new TypedParcelCreator(7);
    public final String first;
    public final String second;

    public TwoFieldArgs(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}

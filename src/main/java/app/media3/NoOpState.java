package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

/** The picked option that carries nothing; one shared instance (ActionCreator kind 24 reads it back). */
public final class NoOpState extends ParcelableValue {
    public static final NoOpState INSTANCE = new NoOpState();
    public static final Parcelable.Creator<NoOpState> CREATOR = new ActionCreator(24);

    private NoOpState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** One placeholder int, which the reader skips. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}

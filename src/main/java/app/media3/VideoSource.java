package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;


/**
 * A payment option picked by its type and a second identifier. Written in the order ActionCreator kind 21 reads it back.
 */
public final class VideoSource extends ParcelableValue {
    public static final Parcelable.Creator<VideoSource> CREATOR = new ActionCreator(21);

    public final String type;
    public final String id;

    public VideoSource(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(id);
    }
}

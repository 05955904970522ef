package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;


/**
 * A payment option picked by its type alone. Written in the order ActionCreator kind 20 reads it back.
 */
public final class ImageSource extends ParcelableValue {
    public static final Parcelable.Creator<ImageSource> CREATOR = new ActionCreator(20);

    public final String type;

    public ImageSource(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}

package app.parcel;

import android.os.Parcelable;

/** A parcelable whose contents hold no file descriptors. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

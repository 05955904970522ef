package safeparcel;

import android.os.Parcelable;

/**
 * Base of the safe-parcel types: a Parcelable whose contents hold no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media2.ValidationResult;
import gallery.resource.GalleryItem;

/** Reads back what a type's writeToParcel wrote, the type picked by kind: 11 a gallery item. */
public final class GalleryItemCreator implements Parcelable.Creator {
    public final int kind;

    public GalleryItemCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Same order as GalleryItem.writeToParcel: uri, album, height, width, mime type,
        // validation name, then the three flags as 0/1 ints.
        Uri sourceUri = parcel.readParcelable(Uri.class.getClassLoader());
        String album = parcel.readString();
        int height = parcel.readInt();
        int width = parcel.readInt();
        String mimeType = parcel.readString();
        ValidationResult validationResult = ValidationResult.valueOf(parcel.readString());
        boolean deletable = parcel.readInt() != 0;
        boolean available = parcel.readInt() != 0;
        boolean selected = parcel.readInt() != 0;
        return new GalleryItem(sourceUri, album, height, width, mimeType, validationResult, deletable, available, selected);
    }

    @Override
    public Object[] newArray(int size) {
        return new GalleryItem[size];
    }
}

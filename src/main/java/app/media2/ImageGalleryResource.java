/*
 * Gallery entry for a still image, holding its URI, album, size, MIME type, optional validation
 * result and three flags as final fields. Its duration is always 0. It adds no equals or hashCode
 * of its own, so identity comes from the URI through GalleryResource, and a selected copy and an
 * unselected copy of one image compare equal. It is Parcelable, written field by field in a fixed
 * order.
 */
package app.media2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import parcel.ParcelableCreatorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ImageGalleryResource extends GalleryResource implements Parcelable {

    /**
     * Reads back what writeToParcel writes, so the two must stay in step when a field is added or
     * moved.
     */
    public static final Creator<ImageGalleryResource> CREATOR = new ParcelableCreatorFactory(4);

    @NonNull
    public final Uri sourceUri;

    @NonNull
    public final String album;

    public final int height;

    public final int width;

    @NonNull
    public final String mimeType;

    @Nullable
    public final ValidationResult validationResult;

    public final boolean deletable;

    public final boolean available;

    public final boolean selected;

    /**
     * Takes height before width, the reverse of the getter order. Swapping the two arguments
     * silently transposes the image size.
     */
    public ImageGalleryResource(@NonNull Uri sourceUri, @NonNull String album, int height, int width, @NonNull String mimeType, @Nullable ValidationResult validationResult, boolean deletable, boolean available, boolean selected) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");

        this.sourceUri = sourceUri;
        this.album = album;
        this.height = height;
        this.width = width;
        this.mimeType = mimeType;
        this.validationResult = validationResult;
        this.deletable = deletable;
        this.available = available;
        this.selected = selected;
    }

    @NonNull
    @Override
    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    @NonNull
    @Override
    public final String getAlbum() {
        return this.album;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Nullable
    @Override
    public final ValidationResult getValidationResult() {
        return this.validationResult;
    }

    @Override
    public final long getDuration() {
        // An image has no playback length, so this is always 0.
        return 0L;
    }

    @Override
    public final boolean isAvailable() {
        return this.available;
    }

    @Override
    public final boolean isDeletable() {
        return this.deletable;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageGalleryResource(sourceUri=");
        sb.append(sourceUri);
        sb.append(", album=");
        sb.append(album);
        sb.append(", height=");
        sb.append(height);
        sb.append(", width=");
        sb.append(width);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", validationResult=");
        sb.append(validationResult);
        sb.append(", deletable=");
        sb.append(deletable);
        sb.append(", available=");
        sb.append(available);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The URI goes through writeParcelable, which records its class before the data, unlike
        // the Preview that Draft writes inline.
        dest.writeParcelable(sourceUri, flags);
        dest.writeString(album);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeString(mimeType);
        // A 0 flag marks a missing validation result. Otherwise a 1 is followed by the enum
        // constant's name, so the reading side must map that name back through the same enum.
        if (validationResult == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(validationResult.name());
        }
        // The booleans go out as 1 or 0, in the order deletable, available, selected.
        dest.writeInt(deletable ? 1 : 0);
        dest.writeInt(available ? 1 : 0);
        dest.writeInt(selected ? 1 : 0);
    }
}

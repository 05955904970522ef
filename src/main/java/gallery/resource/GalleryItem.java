/*
 * Immutable gallery entry with no duration that returns its stored URI, album, size, validation
 * result and flags through GalleryResource getters, and writes them to a Parcel so Android
 * components can pass it along. Instances come back through CREATOR, and a Parcel must be read in
 * the same order it was written, so the field order in writeToParcel and in the creator must stay
 * aligned.
 */
package gallery.resource;

import app.media2.GalleryResource;
import app.media2.ValidationResult;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.GalleryItemCreator;

public final class GalleryItem extends GalleryResource implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<GalleryItem> CREATOR = new GalleryItemCreator(11);
    public final String album;
    public final boolean available;
    public final boolean deletable;
    public final int height;
    public final String mimeType;
    public final Uri sourceUri;
    public final boolean selected;
    public final ValidationResult validationResult;
    public final int width;

    public GalleryItem(Uri sourceUri, String album, int height, int width, String mimeType, ValidationResult validationResult, boolean deletable, boolean available, boolean selected) {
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

    @Override
    public final ValidationResult getValidationResult() {
        return this.validationResult;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final String getAlbum() {
        return this.album;
    }

    @Override
    public final long getDuration() {
        // Always 0, because this item stores no playback duration.
        return 0L;
    }

    @Override
    public final int describeContents() {
        return 0;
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

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The URI goes in as a Parcelable with the caller's flags; every later field must be read
        // back in this exact order.
        parcel.writeParcelable(this.sourceUri, flags);
        parcel.writeString(this.album);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
        parcel.writeString(this.mimeType);
        // Writes the enum constant's name rather than its ordinal; a null validation result throws
        // NullPointerException here.
        parcel.writeString(getValidationResult().name());
        // Each boolean takes one int: 1 for true, 0 for false.
        parcel.writeInt(this.deletable ? 1 : 0);
        parcel.writeInt(this.available ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}

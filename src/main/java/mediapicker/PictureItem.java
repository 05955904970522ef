/*
 * An immutable picked picture made of a source Uri, an optional display name, an album name and a
 * validation result. equals and hashCode use all four fields. withResult builds a copy that keeps
 * the first three fields and replaces the validation result. The original is left unchanged, since
 * every field is final.
 */
package mediapicker;

import Ul.l;

import app.common.view.AppUtils;

import android.net.Uri;

public final class PictureItem extends MediaItem {
    public final String albumName;
    public final String displayName;
    public final Uri sourceUri;
    public final app.media2.ValidationResult validationResult;

    /**
     * displayName and validationResult may be null; hashCode maps each null to 0.
     */
    public PictureItem(Uri uri, String displayName, String albumName, app.media2.ValidationResult validationResult) {
        l.f(uri, "sourceUri");
        this.sourceUri = uri;
        this.displayName = displayName;
        this.albumName = albumName;
        this.validationResult = validationResult;
    }

    @Override // mediapicker.MediaItem
    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override // mediapicker.MediaItem
    public final app.media2.ValidationResult getValidationResult() {
        return this.validationResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureItem)) {
            return false;
        }
        PictureItem pictureItem = (PictureItem) obj;
        // The fields are compared in declaration order, and the method returns false at the first
        // one that differs.
        if (!l.a(this.sourceUri, pictureItem.sourceUri)) {
            return false;
        }
        if (!l.a(this.displayName, pictureItem.displayName)) {
            return false;
        }
        if (!l.a(this.albumName, pictureItem.albumName)) {
            return false;
        }
        // The validation result is compared by reference with !=, not through l.a like the other
        // fields.
        if (this.validationResult != pictureItem.validationResult) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are mixed in with multiplier 31. For a Uri hash of 2 and a null display name,
        // (2*31 + 0)*31 = 1922 goes into combineHashString with the album name.
        int hashCode = this.sourceUri.hashCode() * 31;
        int i = 0;
        String displayName = this.displayName;
        int combineHashString = AppUtils.combineHashString((hashCode + (displayName == null ? 0 : displayName.hashCode())) * 31, 31, this.albumName);
        app.media2.ValidationResult validationResult = this.validationResult;
        // A null validation result adds 0, so items that differ only in a null result hash the
        // same.
        if (validationResult != null) {
            i = validationResult.hashCode();
        }
        return combineHashString + i;
    }

    public final String toString() {
        Uri uri = this.sourceUri;
        String displayName = this.displayName;
        String albumName = this.albumName;
        app.media2.ValidationResult validationResult = this.validationResult;
        // The validation result appears under the label validationResultType, using its own
        // toString.
        return "Picture(sourceUri=" + uri + ", displayName=" + displayName + ", albumName=" + albumName + ", validationResultType=" + validationResult + ")";
    }

    /**
     * Copies the Uri, display name and album name from the given item and sets only the new
     * validation result, which may be null.
     */
    public static PictureItem withResult(PictureItem pictureItem, app.media2.ValidationResult validationResult) {
        Uri uri = pictureItem.sourceUri;
        String displayName = pictureItem.displayName;
        String albumName = pictureItem.albumName;
        l.f(uri, "sourceUri");
        return new PictureItem(uri, displayName, albumName, validationResult);
    }
}

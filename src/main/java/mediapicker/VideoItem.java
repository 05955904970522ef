/*
 * An immutable picked video: a PictureItem with a duration added. equals, hashCode and toString
 * cover all five fields, and withResult copies the item with a new validation result. The source
 * Uri must not be null, because hashCode calls its hashCode directly.
 */
package mediapicker;

import Ul.l;

import app.common.view.AppUtils;

import android.net.Uri;

import hashing.HashUtils;

public final class VideoItem extends MediaItem {
    public final String albumName;
    public final String displayName;
    /**
     * The duration is a plain long, compared numerically in equals and folded into the hash after
     * the album name.
     */
    public final long duration;
    public final Uri sourceUri;
    public final app.media2.ValidationResult validationResult;

    /**
     * The constructor stores its arguments as given and does not check any of them.
     */
    public VideoItem(Uri uri, String displayName, String albumName, long duration, app.media2.ValidationResult validationResult) {
        this.sourceUri = uri;
        this.displayName = displayName;
        this.albumName = albumName;
        this.duration = duration;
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
        if (!(obj instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) obj;
        if (!l.a(this.sourceUri, videoItem.sourceUri)) {
            return false;
        }
        if (!l.a(this.displayName, videoItem.displayName)) {
            return false;
        }
        if (!l.a(this.albumName, videoItem.albumName)) {
            return false;
        }
        // Durations must match exactly; two items with equal strings but durations of 1000 and
        // 1001 are not equal.
        if (this.duration != videoItem.duration) {
            return false;
        }
        // Reference comparison, as in PictureItem.
        if (this.validationResult != videoItem.validationResult) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null sourceUri makes this line throw NullPointerException.
        int hashCode = this.sourceUri.hashCode() * 31;
        int i = 0;
        String displayName = this.displayName;
        // The hash is built in order: Uri, then display name (0 if null), then album name through
        // combineHashString, then duration through combineLongHash. For a Uri hash of 2 and no
        // display name, 1922 is the value passed on.
        int combinedHash = HashUtils.combineLongHash(this.duration, AppUtils.combineHashString((hashCode + (displayName == null ? 0 : displayName.hashCode())) * 31, 31, this.albumName), 31);
        app.media2.ValidationResult validationResult = this.validationResult;
        if (validationResult != null) {
            // A null result adds 0 to the chained hash.
            i = validationResult.hashCode();
        }
        return combinedHash + i;
    }

    public final String toString() {
        Uri uri = this.sourceUri;
        String displayName = this.displayName;
        String albumName = this.albumName;
        long duration = this.duration;
        app.media2.ValidationResult validationResult = this.validationResult;
        return "Video(sourceUri=" + uri + ", displayName=" + displayName + ", albumName=" + albumName + ", duration=" + duration + ", validationResultType=" + validationResult + ")";
    }

    public static VideoItem withResult(VideoItem videoItem, app.media2.ValidationResult validationResult) {
        // All fields except the validation result are carried over, so the duration of the copy
        // stays the same as the original's.
        return new VideoItem(videoItem.sourceUri, videoItem.displayName, videoItem.albumName, videoItem.duration, validationResult);
    }
}

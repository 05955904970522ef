/*
 * Parcelable record of an exported video: a source uri, width and height, sound-track and
 * interactive-preview uris, and a duration. equals and hashCode cover all six fields, and
 * writeToParcel writes them in declaration order. Reading back goes through the static CREATOR,
 * which has to consume the values in that same order.
 */
package app.export;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;
import hashing.HashUtils;
import parcel.IndexedCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ExportedVideo implements Parcelable {

    /**
     * Android's Parcel looks up this static field by the name CREATOR to rebuild instances.
     */
    public static final Creator<ExportedVideo> CREATOR = new IndexedCreator(9);

    public final Uri sourceUri;

    public final int width;

    public final int height;

    public final Uri soundTrackUri;

    public final Uri interactivePreviewUri;

    public final long durationMs;

    public ExportedVideo(Uri sourceUri, int width, int height, Uri soundTrackUri,
                         Uri interactivePreviewUri,
                         long durationMs) {
        this.sourceUri = sourceUri;
        this.width = width;
        this.height = height;
        this.soundTrackUri = soundTrackUri;
        this.interactivePreviewUri = interactivePreviewUri;
        this.durationMs = durationMs;
    }

    public String toString() {
        return "ExportedVideo(sourceUri=" + this.sourceUri + ", width=" + this.width + ", height=" + this.height + ", soundTrackUri=" + this.soundTrackUri + ", interactivePreviewUri=" + this.interactivePreviewUri + ", durationMs=" + this.durationMs + ')';
    }

    /**
     * Starts from sourceUri's hash times 31, folds each later field in declaration order with
     * multiplier 31, and adds durationMs' Long.hashCode last without multiplying.
     */
    public int hashCode() {
        int hash = this.sourceUri.hashCode() * 31;
        hash = HashUtils.combineHashInt(this.width, hash, 31);
        hash = HashUtils.combineHashInt(this.height, hash, 31);
        hash = AppUtils.combineHashUri(this.soundTrackUri, hash, 31);
        hash = AppUtils.combineHashUri(this.interactivePreviewUri, hash, 31);
        return Long.hashCode(this.durationMs) + hash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExportedVideo)) {
            return false;
        } else {
            ExportedVideo that = (ExportedVideo)other;
            if (!Intrinsics.areEqual(this.sourceUri, that.sourceUri)) {
                return false;
            } else if (this.width != that.width) {
                return false;
            } else if (this.height != that.height) {
                return false;
            } else if (!Intrinsics.areEqual(this.soundTrackUri, that.soundTrackUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interactivePreviewUri, that.interactivePreviewUri)) {
                return false;
            } else if (this.durationMs != that.durationMs) {
                return false;
            }

            return true;
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Uris go through writeParcelable, which records the class name before the data so the
        // reader can rebuild them.
        dest.writeParcelable(this.sourceUri, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeParcelable(this.soundTrackUri, flags);
        dest.writeParcelable(this.interactivePreviewUri, flags);
        // Order here is parcelable, int, int, parcelable, parcelable, long; reordering it needs
        // the same change on the reading side.
        dest.writeLong(this.durationMs);
    }
}

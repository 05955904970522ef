/*
 * Parcelable result of the preview: the media URI and whether its selection changed. equals covers
 * both fields, and hashCode is the flag's hash times 31 plus the URI's hash.
 */
package app.gallery.preview;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.editor.music.ActionCreator;

public final class PreviewResult implements Parcelable {
    public static final Parcelable.Creator<PreviewResult> CREATOR = new ActionCreator(15);
    public final boolean selectionChanged;
    public final Uri uri;

    public PreviewResult(boolean selectionChanged, Uri uri) {
        // uri must be non-null, because hashCode calls it directly.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.selectionChanged = selectionChanged;
        this.uri = uri;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewResult)) {
            return false;
        }
        PreviewResult that = (PreviewResult) other;
        if (this.selectionChanged != that.selectionChanged) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, that.uri);
    }

    public final int hashCode() {
        return this.uri.hashCode() + (Boolean.hashCode(this.selectionChanged) * 31);
    }

    public final String toString() {
        return "PreviewResult(selectionChanged=" + this.selectionChanged + ", uri=" + this.uri + ")";
    }

    /**
     * Writes the flag as a 1 or 0 int, then the URI; the CREATOR must read them in this order.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.selectionChanged ? 1 : 0);
        dest.writeParcelable(this.uri, flags);
    }
}

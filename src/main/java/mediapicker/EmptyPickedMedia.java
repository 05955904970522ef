/*
 * A placeholder media item with Uri.EMPTY as its source, an empty album name, and no display name
 * or validation result. It is what PickerRequestHandler.resolve returns for any Uri. equals and
 * hashCode use only the source Uri and the album name.
 */
package mediapicker;

import Ul.l;

import app.common.view.AppUtils;

import android.net.Uri;

public final class EmptyPickedMedia extends MediaItem {
    public final Uri sourceUri;
    public final String albumName;

    public EmptyPickedMedia() {
        Uri empty = Uri.EMPTY;
        l.f(empty, "sourceUri");
        this.sourceUri = empty;
        // The album name is "", not null, so hashCode can pass it on without a null case.
        this.albumName = "";
    }

    @Override // mediapicker.MediaItem
    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override // mediapicker.MediaItem
    public final app.media2.ValidationResult getValidationResult() {
        // The placeholder carries no validation result, so callers of getValidationResult must
        // handle null.
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmptyPickedMedia) && l.a(this.sourceUri, ((EmptyPickedMedia) obj).sourceUri) && l.a(this.albumName, ((EmptyPickedMedia) obj).albumName);
    }

    public final int hashCode() {
        // 961 is 31 squared, which leaves room for a display name slot that stays empty here,
        // before the album name is mixed in.
        return AppUtils.combineHashString(this.sourceUri.hashCode() * 961, 31, this.albumName);
    }

    public final String toString() {
        Uri uri = this.sourceUri;
        // displayName and validationResultType are printed as fixed nulls, since this type holds
        // neither.
        return "Empty(sourceUri=" + uri + ", displayName=null, albumName=" + this.albumName + ", validationResultType=null)";
    }
}

/*
 * Value pair of a cover image URI and a flag telling whether it came from the gallery. Equality
 * and hashing use both fields. Uri.EMPTY with false is the value the editor code uses for "no
 * cover".
 */
package cover.editor;

import Ul.l;

import android.net.Uri;

public final class CoverData {
    public final boolean isFromGallery;
    public final Uri uri;

    public CoverData(boolean fromGallery, Uri imageUri) {
        // uri is checked for null; the boolean needs no check.
        l.f(imageUri, "uri");
        this.uri = imageUri;
        this.isFromGallery = fromGallery;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CoverData) {
            CoverData otherData = (CoverData) other;
            return l.a(this.uri, otherData.uri) && this.isFromGallery == otherData.isFromGallery;
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.uri.hashCode();
        // Example: a uri hashing to 2 with false gives 2 * 31 + Boolean.hashCode(false), which is
        // 62 + 1237 = 1299.
        return Boolean.hashCode(this.isFromGallery) + (hash * 31);
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("CoverData(uri=");
        Uri currentUri = this.uri;
        boolean isFromGallery = this.isFromGallery;
        result.append(currentUri);
        result.append(", isFromGallery=");
        result.append(isFromGallery);
        result.append(")");
        return result.toString();
    }
}

/*
 * Export state reporting progress: a required preview Uri, an optional audio Uri and an integer
 * percentage, all compared, hashed and printed field by field.
 */
package app.export;

import android.net.Uri;

import app.common.kotlin.Intrinsics;

import definitions.DefinitionFactory;

public final class ExportProgress extends ClippingTransitionListener {

    public final Uri previewUri;
    public final Uri audioUri;
    public final int percentage;

    /**
     * Only the preview Uri is null-checked; the percentage is stored without any range check.
     */
    public ExportProgress(Uri uri, Uri uri2, int i) {
        Intrinsics.checkNotNullParameter(uri, "preview");
        this.previewUri = uri;
        this.audioUri = uri2;
        this.percentage = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportProgress)) {
            return false;
        }
        ExportProgress other = (ExportProgress) obj;
        return Intrinsics.areEqual(this.previewUri, other.previewUri) && Intrinsics.areEqual(this.audioUri, other.audioUri) && this.percentage == other.percentage;
    }

    public final int hashCode() {
        int previewHash = this.previewUri.hashCode() * 31;
        Uri uri = this.audioUri;
        // A null audioUri adds 0. For example, with percentage 50 and no audio the hash is
        // (previewHash + 0) * 31 + 50, since Integer.hashCode returns the value itself.
        return Integer.hashCode(this.percentage) + ((previewHash + (uri == null ? 0 : uri.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Progress(preview=");
        sb2.append(this.previewUri);
        sb2.append(", audioUri=");
        sb2.append(this.audioUri);
        sb2.append(", percentage=");
        return DefinitionFactory.appendWithSuffix(sb2, this.percentage, ")");
    }
}

/*
 * Operation result carrying exported videos, an export Bundle and an ExportedPreview. equals
 * compares all three, while hashCode uses only the preview's imageUri in place of the whole
 * preview.
 */
package app.export;

import android.os.Bundle;

import app.common.kotlin.Intrinsics;
import app.core2.OperationResult;

import java.util.ArrayList;

public final class ExportSuccessBundle extends OperationResult {

    public final ArrayList videoList;
    public final Bundle exportBundle;
    public final ExportedPreview preview;

    /**
     * The Bundle and preview are null-checked; the video list is kept as given.
     */
    public ExportSuccessBundle(ArrayList arrayList, Bundle bundle, ExportedPreview exportedPreview) {
        Intrinsics.checkNotNullParameter(bundle, "exportBundle");
        Intrinsics.checkNotNullParameter(exportedPreview, "preview");
        this.videoList = arrayList;
        this.exportBundle = bundle;
        this.preview = exportedPreview;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportSuccessBundle)) {
            return false;
        }
        ExportSuccessBundle other = (ExportSuccessBundle) obj;
        return this.videoList.equals(other.videoList) && Intrinsics.areEqual(this.exportBundle, other.exportBundle) && Intrinsics.areEqual(this.preview, other.preview);
    }

    public final int hashCode() {
        // Computed as (videoList * 31 + exportBundle) * 31 + preview.imageUri. Previews differing
        // only outside imageUri get equal hashes, which stays consistent because equals still
        // tells them apart.
        return this.preview.imageUri.hashCode() + ((this.exportBundle.hashCode() + (this.videoList.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Success(videoList=" + this.videoList + ", exportBundle=" + this.exportBundle + ", preview=" + this.preview + ")";
    }
}

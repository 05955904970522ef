/*
 * Wraps one image uri; equals, hashCode and toString all depend on that uri alone.
 */
package app.export;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ExportedPreview {

    public final Uri imageUri;

    public ExportedPreview(Uri imageUri) {
        this.imageUri = imageUri;
    }


    public String toString() {
        return "ExportedPreview(imageUri=" + this.imageUri + ')';
    }


    public int hashCode() {
        return this.imageUri.hashCode();
    }


    /**
     * True for the same instance or another ExportedPreview whose uri is equal by areEqual; any
     * other object gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExportedPreview)) {
                return false;
            } else {
                ExportedPreview that = (ExportedPreview)other;
                if (!Intrinsics.areEqual(this.imageUri, that.imageUri)) {
                    return false;
                }
            }
        }

        return true;
    }
}

/*
 * Event that opens a Category2. equals compares the whole data object, while hashCode uses only
 * data.trackCategory plus a constant, and toString always reports replaceExisting=true.
 */
package app.garnerex;

import app.common.view.Category2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicBrowserAction;

public final class OpenCategoryEvent extends MusicBrowserAction {
    public final Category2 data;

    public OpenCategoryEvent(Category2 data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OpenCategoryEvent) {
            OpenCategoryEvent that = (OpenCategoryEvent) other;
            // Equal data is the only requirement, because the event holds no other field to
            // compare.
            if (this.data.equals(that.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes data.trackCategory, while equals compares whole data objects. The constant true term
        // matches replaceExisting.
        return Boolean.hashCode(true) + (this.data.trackCategory.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OpenCategory(data=" + this.data + ", replaceExisting=true)";
    }
}

/*
 * Holds one nullable TrackCategory as a ContentData value with value equality. Two Categories are
 * equal when Ul.l.a accepts their categories, and the hash is the category's own hash.
 */
package app.common.view;

import app.content.ContentData;
import app.tracks.TrackCategory;

public final class Categories extends ContentData {
    public final TrackCategory category;
    public Categories(TrackCategory trackCategory) {
        super();
        this.category = trackCategory;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Categories)) {
            return false;
        }
        Categories obj = (Categories) object;
        if (!Ul.l.a(this.category, obj.category)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        TrackCategory trackCategory = this.category;
        // A null category hashes to 0, so a Categories with no category still has a stable hash.
        if (trackCategory == null) {
            return 0;
        }
        return trackCategory.hashCode();
    }
    @Override
    public final String toString() {
        return "Categories(category=" + this.category + ")";
    }
}

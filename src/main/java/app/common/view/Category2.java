package app.common.view;

import app.tracks.TrackCategory;

/**
 * Equality, hash and text depend only on trackCategory, so two wrappers of equal categories are
 * interchangeable as set or map keys.
 */
public final class Category2 extends BrowserItem {

    public final TrackCategory trackCategory;

    public Category2(TrackCategory trackCategory) {
        Ul.l.f(trackCategory, "trackCategory");
        this.trackCategory = trackCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category2)) {
            return false;
        }
        Category2 category2 = (Category2) obj;
        if (!Ul.l.a(this.trackCategory, category2.trackCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.trackCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(trackCategory=" + this.trackCategory + ")";
    }
}

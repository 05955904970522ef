/*
 * Content-list entry that wraps one AudioContentCategory and leaves equality, hashing and text to
 * it.
 */
package app.tracks;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem extends ContentState {
    public final AudioContentCategory data;

    public CategoryItem(AudioContentCategory audioContentCategory) {
        this.data = audioContentCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CategoryItem)) return false;
        if (!Intrinsics.areEqual(this.data, ((CategoryItem) obj).data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // data must be non-null here: hashCode dereferences it directly, while equals tolerates
        // null.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(data=" + this.data + ")";
    }
}

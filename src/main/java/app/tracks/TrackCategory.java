/*
 * Parcelable node in a category hierarchy: each category has an id, title, browse level, image Uri
 * and an optional parent, forming a chain toward the root. findByType walks that chain upward.
 * Equality, hashing, toString and parceling all recurse through the parent, so a category's
 * identity includes its whole ancestry. writeToParcel emits fields in a fixed order with a 0 or 1
 * marker before each parent, and a reader must consume them in that same order.
 */
package app.tracks;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;
import app.parcel.ParcelCreator;

public final class TrackCategory implements Parcelable {

    public static final Parcelable.Creator<TrackCategory> CREATOR = new ParcelCreator(9);
    public final int categoryId;

    public final Uri imageUri;
    public final TrackCategory parent;
    public final String title;
    public final BrowseMode type;

    /**
     * parent may be null, marking a top-level category.
     */
    public TrackCategory(int id, String title, BrowseMode type, Uri imageUri, TrackCategory trackCategory) {
        Ul.l.f(title, "title");
        Ul.l.f(type, "type");
        Ul.l.f(imageUri, "imageUri");
        this.categoryId = id;
        this.title = title;
        this.type = type;
        this.imageUri = imageUri;
        this.parent = trackCategory;
    }

    /** Walks up the parent chain and returns the first category of the given type. */
    public final TrackCategory findByType(BrowseMode browseMode) {
        Ul.l.f(browseMode, "type");
        BrowseMode currentType = this.type;
        TrackCategory trackCategory = this.parent;
        // The node itself is checked first; e.g. a GROUPS node under a CATEGORY node, asked for
        // CATEGORY, returns the parent, and asked for TRACKS reaches the null parent and returns
        // null.
        if (currentType == browseMode) {
            return this;
        }
        if (trackCategory != null) {
            return trackCategory.findByType(browseMode);
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackCategory)) {
            return false;
        }
        TrackCategory trackCategory = (TrackCategory) obj;
        // The parent comparison recurses, so two categories are equal only when their whole
        // ancestor chains match.
        return this.categoryId == trackCategory.categoryId && Ul.l.a(this.title, trackCategory.title) && this.type == trackCategory.type && Ul.l.a(this.imageUri, trackCategory.imageUri) && Ul.l.a(this.parent, trackCategory.parent);
    }

    @Override
    public final int hashCode() {
        // Mixes id, title, type and imageUri with the 31-multiplier pattern, then adds the
        // parent's hash recursively; a root adds 0.
        int result = AppUtils.combineHashUri(this.imageUri, (this.type.hashCode() + AppUtils.combineHashString(Integer.hashCode(this.categoryId) * 31, 31, this.title)) * 31, 31);
        TrackCategory trackCategory = this.parent;
        return result + (trackCategory == null ? 0 : trackCategory.hashCode());
    }

    @Override
    public final String toString() {
        // The parent's text is nested inside, so deep chains give long strings.
        return "TrackCategory(id=" + this.categoryId + ", title=" + this.title + ", type=" + this.type + ", imageUri=" + this.imageUri + ", parent=" + this.parent + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Ul.l.f(dest, "dest");
        dest.writeInt(this.categoryId);
        dest.writeString(this.title);
        // Written by name, so reading back depends on the enum constant names, not their order.
        dest.writeString(this.type.name());
        dest.writeParcelable(this.imageUri, flags);
        TrackCategory trackCategory = this.parent;
        // The marker tells the reader whether a parent follows; the parent is written inline by
        // recursion rather than through writeParcelable, so no class name precedes its fields.
        if (trackCategory == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            trackCategory.writeToParcel(dest, flags);
        }
    }
}

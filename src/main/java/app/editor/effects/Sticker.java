/*
 * Immutable value describing one sticker by id, preview and original URL strings and a title.
 * previewUrl and originalUrl are required non-null, while id and title may be null. equals
 * compares all four fields null-safely and hashCode folds them in the same order, so equal
 * stickers always share a hash.
 */
package app.editor.effects;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Sticker {
    public final String id;
    public final String originalUrl;
    public final String previewUrl;
    public final String title;

    /**
     * The argument order is id, previewUrl, originalUrl, title, which differs from the field order
     * above, so positional calls must follow this signature.
     */
    public Sticker(String id, String previewUrl, String originalUrl, String title) {
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(originalUrl, "originalUrl");

        this.id = id;
        this.previewUrl = previewUrl;
        this.originalUrl = originalUrl;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sticker)) {
            return false;
        }
        Sticker o = (Sticker) other;
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUrl, o.previewUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalUrl, o.originalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // id and title may be null: a null field hashes to 0, matching equals.
        return (this.title == null ? 0 : this.title.hashCode()) + AppUtils
                .combineHashString(
                        AppUtils
                                .combineHashString(
                                        (this.id == null ? 0 : this.id
                                                .hashCode()) * 31, 31, this.previewUrl), 31, this.originalUrl);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and a null field prints as the text null.
        return "Sticker(id=" + this.id + ", previewUrl=" + this.previewUrl + ", originalUrl=" + this.originalUrl + ", title=" + this.title + ")";
    }
}

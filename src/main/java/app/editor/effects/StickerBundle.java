/*
 * Pairs a list of stickers with an optional StickerPage, with equality and hashing over both.
 */
package app.editor.effects;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StickerBundle {
    public final StickerPage pagination;
    public final ArrayList stickers;

    public StickerBundle(ArrayList stickers, StickerPage pagination) {
        this.stickers = stickers;
        this.pagination = pagination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StickerBundle) {
                StickerBundle o = (StickerBundle) other;
                // ArrayList.equals compares elements in order, so the same stickers in another
                // order make two bundles unequal. stickers must be non-null, while pagination may
                // be null.
                if (this.stickers.equals(o.stickers)) {
                    if (!Intrinsics.areEqual(this.pagination, o.pagination)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.stickers;
        int result = arrayList.hashCode() * 31;
        StickerPage pagination = this.pagination;
        // Example: equal sticker lists with both paginations null give equal bundles and the same
        // hash, the stickers' hash times 31 plus 0.
        return result + (pagination == null ? 0 : pagination.hashCode());
    }

    @Override
    public final String toString() {
        return "StickerBundle(stickers=" + this.stickers + ", pagination=" + this.pagination + ")";
    }
}

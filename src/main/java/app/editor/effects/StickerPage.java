/*
 * Immutable result of one sticker page request, holding offset, totalCount and count, compared as
 * a value.
 */
package app.editor.effects;

public final class StickerPage {

    public final int offset;

    public final int totalCount;

    public final int count;

    /**
     * Three adjacent ints; passing totalCount and count in swapped order compiles without error,
     * and nothing here checks that offset + count stays within totalCount.
     */
    public StickerPage(int offset, int totalCount, int count) {
        this.offset = offset;
        this.totalCount = totalCount;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerPage)) {
            return false;
        }
        StickerPage stickerPage = (StickerPage) obj;
        return this.offset == stickerPage.offset && this.totalCount == stickerPage.totalCount && this.count == stickerPage.count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count) + ia.d_2.d(this.totalCount, Integer.hashCode(this.offset) * 31, 31);
    }

    public final String toString() {
        // The log label reads StickerPaginationResult, not the class name.
        StringBuilder sbP = v0.StringConcat.p("StickerPaginationResult(offset=", this.offset, ", totalCount=", this.totalCount, ", count=");
        return v0.StringConcat.j(sbP, this.count, ")");
    }
}

package template.editor;

import app.video.PageSizeIndex;

/**
 * Maps the template editor's clip indices (one thumbnail per clip, in playlist order) to the
 * videos they show and to their start on the playlist timeline, from the playlist's page sizes.
 */
public final class ClipIndexMapper {
    public final PageSizeIndex pages;

    public ClipIndexMapper(PageSizeIndex pages) {
        this.pages = pages;
    }

    /** The clip at the given position (ms) of the whole playlist. */
    public final int indexAt(int positionMs) {
        return this.pages.findPageIndex(positionMs);
    }

    /** The index of the selected video a clip shows: each clip is one video, in the same order. */
    public final int videoIndexAt(int index) {
        return index;
    }

    /** Start of the clip on the playlist timeline (ms), or -1 when the index is no clip. */
    public final int positionOf(int index) {
        if (index < 0 || index >= this.pages.pageSizes.size()) {
            return -1;
        }
        return this.pages.sumBefore(index);
    }
}

/*
 * Indexes pages by size: setItems stores the truncated playback duration of each VideoRecordRange
 * under keys 0 to n−1 and caches their total in itemCount. The other methods convert between a
 * global position and a page index plus offset, or report each page's start and end, by summing
 * sizes in key order. SparseIntArray.get returns 0 for absent keys, so indexes past the last page
 * add nothing to sums. Every lookup is a linear scan, and results are only meaningful after
 * setItems.
 */
package app.video;

import android.util.SparseIntArray;

import app.mask.render.BinaryIntOperation;

import editor.model.Dimensions;
import editor.model.VideoRecordRange;
import editor.model.WindowBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageSizeIndex implements BinaryIntOperation {
    /**
     * Total of all page sizes, refreshed only by setItems; getPosition uses it to detect positions
     * past the end.
     */
    public int itemCount;
    public final SparseIntArray pageSizes = new SparseIntArray();

    public final WindowBundle getPageInfo(int i) {
        int iFindPageIndex = findPageIndex(i);
        // Indexes of 0 or below take the first branch; for page 0 both branches would give start 0
        // and end equal to the first size.
        return iFindPageIndex <= 0 ? new WindowBundle(0, 0L, this.pageSizes.get(0)) : new WindowBundle(iFindPageIndex, sumBefore(iFindPageIndex), sumBefore(iFindPageIndex + 1));
    }

    @Override
    public final int apply(int i, int i2) {
        // Turns a page index and an offset into a global position; with sizes 100, 200, 300,
        // apply(2, 50) is 300 + 50 = 350.
        return sumBefore(i) + i2;
    }

    public final Dimensions normalize(Dimensions dimensions) {
        int i = dimensions.width;
        SparseIntArray sparseIntArray = this.pageSizes;
        // A position whose offset equals its page's full size is moved to offset 0 of the next
        // page: with sizes 100, 200, 300, (0, 100) becomes (1, 0), but (2, 300) stays, as no page
        // follows.
        return (i >= sparseIntArray.size() || sparseIntArray.get(i) != dimensions.height || (i = i + 1) >= sparseIntArray.size()) ? dimensions : new Dimensions(i, 0);
    }

    /**
     * Finds the first page whose cumulative end reaches i; with sizes 100, 200, 300, i = 100 gives
     * page 0, i = 101 gives page 1, and i over 600 falls through to page 2.
     */
    public final int findPageIndex(int i) {
        SparseIntArray sparseIntArray = this.pageSizes;
        if (sparseIntArray.size() == 0) {
            // An empty index reports page 0, as does any i of 0 or less, which the first page's
            // end always reaches.
            return 0;
        }
        int iSumBefore = 0;
        for (int i2 = 0; i2 < sparseIntArray.size(); i2++) {
            iSumBefore += sparseIntArray.get(i2);
            if (i <= iSumBefore) {
                return i2;
            }
        }
        return sparseIntArray.size() - 1;
    }

    public final Dimensions getPosition(int i) {
        int size;
        int size2;
        int iSize = 0;
        if (i > 0) {
            SparseIntArray sparseIntArray = this.pageSizes;
            if (sparseIntArray.size() != 0) {
                // Positions past the total clamp to the end of the last page, reported as its
                // index and its full size.
                if (i > this.itemCount) {
                    iSize = sparseIntArray.size() - 1;
                    size2 = sparseIntArray.get(sparseIntArray.keyAt(iSize));
                } else {
                    int iKeyAt = 0;
                    int iSize2 = 0;
                    while (true) {
                        if (iKeyAt >= sparseIntArray.size()) {
                            size = 0;
                            break;
                        }
                        // keyAt(k) equals k here because setItems inserts keys 0 to n−1 in order;
                        // iSize2 holds the sizes of all earlier pages.
                        size = sparseIntArray.get(sparseIntArray.keyAt(iKeyAt)) + iSize2;
                        if (i <= size) {
                            // Converts to an offset within the page: with sizes 100, 200, 300, i =
                            // 150 yields page 1, offset 50, and i = 100 yields page 0, offset 100.
                            size = i - iSize2;
                            iSize = iKeyAt;
                            break;
                        }
                        iKeyAt++;
                        iSize2 = size;
                    }
                    size2 = size;
                }
                return new Dimensions(iSize, size2);
            }
        }
        return new Dimensions(0, 0);
    }

    /**
     * With sizes 100, 200, 300 this returns (0, 0, 100), (1, 100, 300) and (2, 300, 600);
     * re-summing for each page makes it quadratic in the page count.
     */
    public final ArrayList<WindowBundle> getPageInfos() {
        ArrayList<WindowBundle> arrayList = new ArrayList<>();
        int i = 0;
        while (true) {
            SparseIntArray sparseIntArray = this.pageSizes;
            if (i >= sparseIntArray.size()) {
                return arrayList;
            }
            int i2 = i + 1;
            arrayList.add(new WindowBundle(i, sumBefore(i), sumBefore(i2)));
            i = i2;
        }
    }

    public final void setItems(List list) {
        SparseIntArray sparseIntArray = this.pageSizes;
        // Clearing first keeps keys contiguous from 0 even when the new list is shorter than the
        // old one.
        sparseIntArray.clear();
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Durations are cast from long to int, so values beyond the int range wrap.
            sparseIntArray.put(i, (int) ((VideoRecordRange) it.next()).getPlaybackDurationMs());
            i++;
        }
        this.itemCount = sumBefore(sparseIntArray.size());
    }

    /**
     * Sums the sizes of pages 0 to i−1, so sumBefore(0) is 0; a negative i returns 0.
     */
    public final int sumBefore(int i) {
        if (i < 0) {
            return 0;
        }
        SparseIntArray sparseIntArray = this.pageSizes;
        int iSumBefore = 0;
        for (int i2 = 0; i2 < i; i2++) {
            iSumBefore += sparseIntArray.get(i2);
        }
        return iSumBefore;
    }
}

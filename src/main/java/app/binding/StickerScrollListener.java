/*
 * Handles scrolling in one of two ways, chosen by caseId. Case 0 pages the sticker search: when
 * the last visible grid item comes near the end of what is loaded, it asks StickerSearchViewModel
 * for the next page with the current search text. Any other case works out a ScrollbarController's
 * thumb sizes and positions from the RecyclerView's scroll offsets and ranges, then moves its
 * state. All state read or written lives in the value object, and the listener itself holds only
 * caseId and value.
 */
package app.binding;

import android.text.Editable;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.effects.StickerPage;

import kotlin.Lazy;

import recycler.RecyclerScrollListener;
import recycler.ScrollbarController;

import security.CipherUtils;

public final class StickerScrollListener extends RecyclerScrollListener {
    public final int caseId;
    public final Object value;

    public StickerScrollListener(Object value, int caseId) {
        super();
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int i1 = this.caseId;
        switch (i1) {
            case 0:

                EditorStickersFragment fragment = (EditorStickersFragment)(this.value);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager != null) {
                    boolean isGrid = layoutManager instanceof GridLayoutManager;

                    // Only a GridLayoutManager is accepted. Any other layout manager throws
                    // UnsupportedOperationException on the first scroll.
                    if (!isGrid) {
                        UnsupportedOperationException uoe = new UnsupportedOperationException();

                        throw uoe;
                    }

                    int lastItem = ((GridLayoutManager)layoutManager).findLastVisibleItemPosition();

                    CipherUtils util = EditorStickersFragment.diffCallback;

                    Editable query = ((EditText)fragment.getBinding23().searchBar.searchField.input).getText();

                    String queryString;

                    // A missing text gives an empty query, the same one the view model uses for
                    // its default search.
                    if (query == null || (queryString = query.toString()) == null) {
                        queryString = "";
                    }

                    Lazy lazy = (Lazy)fragment.stateLazy;

                    StickerSearchViewModel searchModel = (StickerSearchViewModel)lazy.getValue();

                    StickerPage stickerPage = searchModel.pageInfo;

                    int curItem;

                    if (stickerPage != null) {
                        // curItem is the index just after the loaded stickers, which is also the
                        // offset of the next page. With no page yet it is 0.
                        curItem = stickerPage.offset + stickerPage.count;
                    } else {
                        curItem = 0;
                    }

                    int limit = stickerPage != null ? stickerPage.totalCount : 0;

                    // The last visible position plus 10 is compared with curItem. With 25 loaded
                    // of 100 in total, position 16 gives 26 > 25 and fetches from 25, while
                    // position 14 gives 24 and waits. Once curItem reaches totalCount, nothing
                    // more is fetched.
                    int remainingPages = lastItem + 10;

                    // Load the next page when the last visible item comes near the loaded end
                    boolean doFetch = remainingPages > curItem
                            && curItem < limit;

                    if (doFetch) {
                        // fetchStickers drops this call while a page is still loading, so repeated
                        // scroll events do not stack requests.
                        searchModel.fetchStickers(curItem, queryString);
                    }
                }
                break;
            default:
                ScrollbarController scrollbar = (ScrollbarController)(this.value);
                int horizOffset = recyclerView.computeHorizontalScrollOffset();

                int vertOffset = recyclerView.computeVerticalScrollOffset();

                int range = scrollbar.scrollbarMinimumRange;

                int verticalRange = scrollbar.recyclerView.computeVerticalScrollRange();

                int verticalTrackLength = scrollbar.recyclerViewHeight;

                // A scrollbar is needed only when the content is longer than the view and the view
                // is at least scrollbarMinimumRange long.
                scrollbar.needVerticalScrollbar = verticalRange - verticalTrackLength > 0
                        && verticalTrackLength >= range;

                int horizontalRange = scrollbar.recyclerView.computeHorizontalScrollRange();

                int horizontalTrackLength = scrollbar.recyclerViewWidth;

                boolean hasLargerWidth = horizontalRange - horizontalTrackLength > 0
                        && horizontalTrackLength >= range;

                scrollbar.needHorizontalScrollbar = hasLargerWidth;

                boolean needsVertical = scrollbar.needVerticalScrollbar;

                // With neither scrollbar needed, the state goes to 0 and no thumb values are
                // updated.
                if (!needsVertical && !hasLargerWidth) {
                    if (scrollbar.state != 0) {
                        scrollbar.setState(0);
                    }
                    break;
                }

                if (needsVertical) {
                    float useHalfLength = (float)verticalTrackLength;
                    // The thumb center is the middle of the visible window scaled into the track.
                    // A 1000 px view over 4000 px of content at offset 1000 gives (500 + 1000) *
                    // 1000 / 4000 = 375.
                    float centeredVerticalOffset =
                            ((useHalfLength / 2.0f) + vertOffset)
                                    * useHalfLength / verticalRange;

                    scrollbar.verticalThumbCenterY = (int)centeredVerticalOffset;

                    // The thumb length is the visible share of the track, capped at the track
                    // length. In the same example it is 1000 * 1000 / 4000 = 250.
                    scrollbar.verticalThumbHeight = Math.min(verticalTrackLength,
                            verticalTrackLength * verticalTrackLength / verticalRange);
                }

                if (scrollbar.needHorizontalScrollbar) {
                    float useHalfLength = (float)horizontalTrackLength;
                    // The horizontal thumb uses the same formulas on width, offset and range.
                    float horizontalScrollBarExtent =
                            ((useHalfLength / 2.0f) + horizOffset)
                                    * useHalfLength / horizontalRange;

                    scrollbar.horizontalThumbCenterX = (int)horizontalScrollBarExtent;

                    scrollbar.horizontalThumbWidth = Math.min(horizontalTrackLength,
                            horizontalTrackLength * horizontalTrackLength / horizontalRange);
                }

                int scrollState = scrollbar.state;

                // States 0 and 1 move to 1, and any other state is left as it is.
                if (scrollState == 0 || scrollState == 1) {
                    scrollbar.setState(1);
                }

                break;
        }
    }
}

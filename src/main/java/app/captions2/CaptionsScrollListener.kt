/*
 * Keeps caption playback and selection in step with a scrolling caption list for one of two sheet
 * classes, chosen by type. While the user drags, playback is paused; when the list comes to rest
 * after a drag, playback seeks to the caption at the first visible position and resumes. Every
 * scroll step also selects that caption. The only state is the last non-settling scroll state,
 * which tells a rest that ends a drag apart from other idles.
 */
package app.captions2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sheet.BaseBottomSheetDialog
import app.media2.ColorItemValue
import captionsdata.Caption as CaptionData
import captions.CaptionsBottomSheet as CaptionsBottomSheet2

/**
 * type must match bottomSheet's class: CAPTIONS_SHEET_TYPE needs this package's
 * CaptionsBottomSheet, and any other value needs captions.CaptionsBottomSheet, or the cast throws
 * ClassCastException. The RecyclerView must use a LinearLayoutManager or a subclass.
 */
class CaptionsScrollListener(val bottomSheet: BaseBottomSheetDialog,
                             val type : Int): RecyclerView.OnScrollListener() {

    /**
     * Never holds SETTLING, so a drag then fling (DRAGGING, SETTLING, IDLE) still finds DRAGGING
     * on reaching IDLE and seeks, while a programmatic scroll (SETTLING, IDLE) finds IDLE and does
     * not.
     */
    private var lastScrollingState = RecyclerView.SCROLL_STATE_IDLE

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(type){
            CAPTIONS_SHEET_TYPE -> {
                // This bare cast smart-casts bottomSheet for the rest of the branch and throws if
                // type and sheet class disagree.
                bottomSheet as CaptionsBottomSheet
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        bottomSheet.viewModel.playCaptions(false)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (lastScrollingState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            // Holds the first visible position despite its name. -1 means nothing
                            // is visible, and then the last index is used; with an empty list that
                            // is -1 too, so getOrNull returns null and no seek happens.
                            val lastVisiblePos = layoutManager.findFirstVisibleItemPosition()
                            (bottomSheet.viewModel.checkableCaptions.value as List<*>?)?.let { items ->
                                val idx = if (lastVisiblePos == -1) {
                                    ((bottomSheet.viewModel.checkableCaptions.value as List<*>?)?.size ?: 0) - 1
                                } else {
                                    lastVisiblePos
                                }

                                // Seeks to the caption's start time, with startMs converted to
                                // Int.
                                items.getOrNull(idx)
                                    ?.let { vto ->
                                        bottomSheet.viewModel.seekToCaption(((vto as ColorItemValue).value as CaptionData).startMs.toInt())
                                    }
                            }
                            // Resumes playback after every rest that ends a drag, even when the
                            // list was null or no caption was found.
                            bottomSheet.viewModel.playCaptions(true)
                        }
                    }
                }
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    lastScrollingState = newState
                }
            }
            else -> {
                // Same flow as above for the other sheet, with setPlayable in place of
                // playCaptions and items from captionsListLiveData, whose item field carries the
                // caption.
                bottomSheet as CaptionsBottomSheet2
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        bottomSheet.viewModel.setPlayable(false)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (lastScrollingState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val lastVisiblePos = layoutManager.findFirstVisibleItemPosition()
                            bottomSheet.viewModel.captionsListLiveData.value?.let { items ->
                                val idx = if (lastVisiblePos == -1) {
                                    (bottomSheet.viewModel.captionsListLiveData.value?.size ?: 0) - 1
                                } else {
                                    lastVisiblePos
                                }

                                items.getOrNull(idx)
                                    ?.let { vto ->
                                        bottomSheet.viewModel.setCaptionSegmentTime(vto.item.startMs.toInt())
                                    }
                            }
                            bottomSheet.viewModel.setPlayable(true)
                        }
                    }
                }
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    lastScrollingState = newState
                }
            }
        }

    }

    /**
     * Called on every scroll step, including during settling and programmatic scrolls, and by
     * RecyclerView with zero deltas after layout, so the selection follows whichever caption
     * occupies the first visible slot.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(type){
            CAPTIONS_SHEET_TYPE -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                bottomSheet as CaptionsBottomSheet
                val lastVisiblePos = layoutManager.findFirstVisibleItemPosition()

                (bottomSheet.viewModel.checkableCaptions.value as List<*>?)?.let { items ->
                    val idx = if (lastVisiblePos == -1) {
                        ((bottomSheet.viewModel.checkableCaptions.value as List<*>?)?.size ?: 0) - 1
                    } else {
                        lastVisiblePos
                    }
                    // Uses the same index rule as onScrollStateChanged: -1 falls back to the last
                    // caption, and an empty list selects nothing.
                    items.getOrNull(idx)
                        ?.let { vto ->
                            bottomSheet.viewModel.selectCaption((vto as ColorItemValue).value as CaptionData)
                        }
                }
            }
            else -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                bottomSheet as CaptionsBottomSheet2
                val lastVisiblePos = layoutManager.findFirstVisibleItemPosition()

                bottomSheet.viewModel.captionsListLiveData.value?.let { items ->
                    val idx = if (lastVisiblePos == -1) {
                        (bottomSheet.viewModel.captionsListLiveData.value?.size ?: 0) - 1
                    } else {
                        lastVisiblePos
                    }
                    // Hands the item's caption to the other sheet's click handler, the same call a
                    // tap on the item would make.
                    items.getOrNull(idx)
                        ?.let { vto ->
                            bottomSheet.viewModel.onCaptionItemClick(vto.item)
                        }
                }
            }

        }


    }

}

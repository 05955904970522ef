/*
 * Watches the grid's scroll state and, when scrolling comes to rest or starts settling, asks the
 * fragment's view model to validate the cells now on screen. A state equal to the previous one is
 * ignored, and dragging does nothing.
 */
package app.gallery.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动监听
 */
class GalleryScrollListener(
    private val fragment: GalleryFragment,
) : RecyclerView.OnScrollListener() {

    /**
     * Starting at dragging means a first dragging event counts as unchanged and is skipped.
     */
    private var lastState = RecyclerView.SCROLL_STATE_DRAGGING

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        if (newState == lastState) {
            return // 状态没有变化，不处理
        }

        lastState = newState

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE,
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // The cast throws if the recycler uses any other layout manager.
                val lm = recyclerView.layoutManager as GridLayoutManager
                val firstVisibleItem = lm.findFirstVisibleItemPosition()
                val lastVisibleItem = lm.findLastVisibleItemPosition()

                val range = firstVisibleItem..lastVisibleItem

                // NO_POSITION shows up when nothing is laid out, such as an empty grid.
                if (firstVisibleItem == RecyclerView.NO_POSITION || range.last == RecyclerView.NO_POSITION) {
                    return
                }

                // For example, with cells 12 to 27 visible, positions 12..27 are checked.
                fragment.getViewModel().validateResources(range)
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                return
            }
        }


    }

}

/*
 * Turns scroll-state changes of the background-media picker's RecyclerView into preview load
 * requests. When scrolling comes to rest or starts settling, the visible positions are read from
 * the LinearLayoutManager. Those positions are then passed as a closed range to the owner's
 * callback.
 */
package app.camera.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BgPickerScrollListener(
    @JvmField val owner: BackgroundMediaPickerDialog,
) : RecyclerView.OnScrollListener() {
    /**
     * Holds the last state seen. It starts at 1, the value of SCROLL_STATE_DRAGGING, so a first
     * drag event counts as a repeat and is ignored.
     */
    @JvmField
    var scrollState = 1

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        when (newState) {
            scrollState -> {

            }
            else -> {
                scrollState = newState
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val first = linearLayoutManager.findFirstVisibleItemPosition()
                        val last = linearLayoutManager.findLastVisibleItemPosition()
                        // If positions 4 to 9 are visible, this gives the range 4..9. A last
                        // position of -1 stays -1 as range.last, which the check below catches.
                        val range = IntProgression.fromClosedRange(first, last, 1)

                        when (first) {
                            -1 -> {

                            }

                            else -> {
                                when (range.last) {
                                    -1 -> {}
                                    else -> {
                                        Log.d("BgPickerDialog", "Scroller request = $range")
                                        val listener: CaptionsSource? = owner.callback
                                        listener?.let { (it as CameraFragment).loadPreviewImage(range) }
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

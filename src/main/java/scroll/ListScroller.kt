package scroll

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls a lazy list (Compose's LazyListState) for Java callers: to an item with an animation, or
 * at once.
 */
class ListScroller(@JvmField val state: LazyListState) {
    companion object {
        @JvmStatic
        suspend fun animateScrollTo(scroller: ListScroller, index: Int) {
            scroller.state.animateScrollToItem(index)
        }

        @JvmStatic
        suspend fun scrollTo(scroller: ListScroller, index: Int) {
            scroller.state.scrollToItem(index)
        }
    }
}

package lists

/** The scroll position of a lazy list: the first visible item's index. */
class LazyScrollState {
    @Volatile
    var firstVisibleItemIndex: Int = 0
}

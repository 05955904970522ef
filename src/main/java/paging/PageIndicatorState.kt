package paging

/** The page a page indicator shows as selected. */
class PageIndicatorState {
    @Volatile
    var currentPage: Int = 0
}

package app.garnerex

/** A further page is loading (the list keeps its rows and shows the load-more footer). */
internal val PAGE_STATE_LOADING: PageState
    get() = InProgressState.INSTANCE

/** More pages can be loaded. */
internal val PAGE_STATE_MORE: PageState
    get() = MoreState.INSTANCE

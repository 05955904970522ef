package app.garnerex

/** More pages can be loaded. */
internal val PAGE_STATE_MORE: PageState
    get() = MoreState.INSTANCE

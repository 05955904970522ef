package feed

import kotlinx.coroutines.flow.StateFlow

/** A feed screen's model; [uiState] is the screen state. */
class FeedViewModel(val uiState: StateFlow<Any?>)

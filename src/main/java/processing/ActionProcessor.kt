package processing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/**
 * A state that events move on, picked by kind. Kind 1 starts from [initial] and gives each state
 * the [reducer] makes of the last one and the next event of [events] (the music browser's stack of
 * states and its event channel).
 */
class ActionProcessor(
    initial: Any?,
    events: Flow<Any?>,
    reducer: suspend (Any?, Any?) -> Any?,
    private val kind: Int
) : Flow<Any?> by events.scan(initial, reducer)

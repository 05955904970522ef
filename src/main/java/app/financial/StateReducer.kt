package app.financial

import java.util.Date

// Reducer that the panes apply to their state with a text and the time it was given; kind tells
// the pane (0 list, 1 detail, 2 entry, 4 result). The state is returned as it is.
class StateReducer(val text: String, val date: Date, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state
}

package app.financial

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// Holds the pane's state; setState applies a reducer to the current state.
class ListPaneViewModel(initialState: Any?) : ViewModel() {
    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<Any?> = _state

    fun setState(reducer: (Any?) -> Any?) {
        _state.update(reducer)
    }
}

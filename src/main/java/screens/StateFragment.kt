package screens

import kotlinx.coroutines.flow.Flow

/** A screen that follows the UI state of its view model. */
interface StateFragment {
    fun getStateViewModel(): Model

    interface Model {
        val uiState: Flow<Any?>
    }
}

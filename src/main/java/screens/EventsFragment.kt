package screens

import kotlinx.coroutines.flow.Flow

/** A screen that follows the events of its view model. */
interface EventsFragment {
    fun getViewModel(): Model

    interface Model {
        val events: Flow<Any?>
    }
}

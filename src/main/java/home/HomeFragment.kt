package home

import kotlinx.coroutines.flow.Flow

/** The home screen, following the events of its view model. */
interface HomeFragment {
    fun getViewModel5(): Model

    interface Model {
        val events: Flow<Any?>
    }
}

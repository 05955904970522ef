package viewer

import kotlinx.coroutines.flow.Flow

/** The viewer screen, following the events of its model. */
interface ViewerScreen {
    val model: Model

    interface Model {
        val events: Flow<Any?>
    }
}

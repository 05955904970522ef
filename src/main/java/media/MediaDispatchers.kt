package media

import app.coroutines.DispatchersHolder

/** The dispatchers media work runs on: the app's main, io and default ones (those DispatchersHolder holds). */
object MediaDispatchers {
    @JvmField
    val provider = DispatchersHolder.dispatchers
}

package app.page

import app.session3.SessionEvents

/** A page and the dispatcher its events go to. */
class PageHolder(@JvmField val dispatcher: Dispatcher) {
    fun interface Dispatcher {
        fun dispatch(event: SessionEvents)
    }
}

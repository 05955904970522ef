package app.state

/** A session state holder that can be told to move on. */
interface SessionStateController : SessionStateHolder {
    fun trigger()
}

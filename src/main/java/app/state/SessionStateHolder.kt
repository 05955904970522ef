package app.state

/** Holds the state of a session. */
interface SessionStateHolder

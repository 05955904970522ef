package app.session3

/** An event of a session, handed to its listener. */
interface SessionEvent

package app.session3

/** The events a session page dispatches. */
sealed class SessionEvents : SessionEvent {
    object Start : SessionEvents()
}

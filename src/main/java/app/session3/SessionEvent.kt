package app.session3

/** An event of a session, handed to its listener. */
interface SessionEvent {
    companion object {
        /** The event that carries nothing but its arrival. */
        @JvmField
        val INSTANCE: SessionEvent = object : SessionEvent {}
    }
}

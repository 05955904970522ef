package app.platform

import app.textinput.ActiveSession
import java.util.concurrent.atomic.AtomicReference

/**
 * Owns the text-input service whose connection a session keeps open while it waits.
 */
class InputSessionOwner(@JvmField val service: Service) {
    /** The input connection: started when a session begins, stopped when it ends. */
    interface Connection {
        fun start()
        fun stop()
    }

    class Service(@JvmField val connection: Connection) {
        @JvmField
        val activeSession = AtomicReference<ActiveSession?>(null)
    }
}

package handlers

import messages.RelayEvent

/** Receives the events an EventRelay hands on. */
interface EventHandler {
    fun handle(event: RelayEvent)
}

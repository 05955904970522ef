package messages

/** An event carried by an EventRelay. */
interface RelayEvent

package relay

/** Hands the events it receives on to its target (an EventHandler). */
class EventRelay(val target: Any)

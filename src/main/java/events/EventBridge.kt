package events

import app.binary.EventSink

/** Holds the sink of an event channel while the Dart side listens; events go to it. */
class EventBridge {
    @JvmField
    var sink: EventSink? = null
}

package eventchannel

/** The sink of an event channel's stream (the engine's EventSink) under another name. */
typealias EventSinkHandle = app.binary.EventSink

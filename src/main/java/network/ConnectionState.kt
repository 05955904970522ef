package network

/** The connection state that ConnectionManager publishes. */
typealias ConnectionState = app.media2.ConnectionState

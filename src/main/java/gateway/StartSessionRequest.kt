package gateway

/** A request to start a session, handed unchanged to the session gateway. */
class StartSessionRequest

package sessions;

import handlers.SessionHandle;

/** The session handle a HandlerProvider starts with. */
public final class DefaultSessionHandle implements SessionHandle {
}

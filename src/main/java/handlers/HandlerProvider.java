package handlers;

/** Hands out the log handler and the session handle it was made with. */
public interface HandlerProvider {
    LogHandler getLogHandler();

    SessionHandle getSessionHandle();
}

package logs;

import handlers.LogHandler;

/** The log handler a HandlerProvider starts with; mode is the value it was made with. */
public final class DefaultLogHandler implements LogHandler {
    public final int mode;

    public DefaultLogHandler(int mode) {
        this.mode = mode;
    }
}

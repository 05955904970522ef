package logmeta;

/** The metadata logged with a session's entries: the user id and custom keys. */
public final class LogMetadata {
    public final String userId;

    public LogMetadata(String userId) {
        this.userId = userId;
    }
}

package app.connections;

/** The links the connections pane's text may hold, each known by the pattern of its URL. */
public enum ConnectionLink {
    SUPPORT("stripe://support");

    private final String pattern;

    ConnectionLink(String pattern) {
        this.pattern = pattern;
    }

    public String pattern() {
        return pattern;
    }
}

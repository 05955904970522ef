package app.settings;

/** The links the settings pane's legal text may hold, each known by the pattern of its URL. */
public enum PolicyLink {
    TERMS("stripe://terms");

    private final String pattern;

    PolicyLink(String pattern) {
        this.pattern = pattern;
    }

    public String pattern() {
        return pattern;
    }
}

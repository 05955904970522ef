package app.panes;

/** What the continue button of a pane saves: the account's reference, whether it is enabled, and its description. */
public final class ContinueDetails {
    public final String reference;
    public final boolean enabled;
    public final String description;

    public ContinueDetails(String reference, boolean enabled, String description) {
        this.reference = reference;
        this.enabled = enabled;
        this.description = description;
    }
}

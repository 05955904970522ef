package app.linkevents;

/** Go to the legal details of the settings pane. */
public final class LegalLinkEvent {
    public final Object target;

    public LegalLinkEvent(Object target) {
        this.target = target;
    }
}

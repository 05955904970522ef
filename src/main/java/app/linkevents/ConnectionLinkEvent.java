package app.linkevents;

/** Go to the link target of the connections pane. */
public final class ConnectionLinkEvent {
    public final Object link;

    public ConnectionLinkEvent(Object link) {
        this.link = link;
    }
}

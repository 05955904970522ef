package links;

/** The event asking the link screen to open a web address. */
public final class LinkOpenEvent {
    public final String url;

    public LinkOpenEvent(String url) {
        this.url = url;
    }
}

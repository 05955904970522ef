package urls;

/** The event asking the screen to open a web address. */
public final class UrlEvent {
    public final String url;

    public UrlEvent(String url) {
        this.url = url;
    }
}

package browser;

/** The event asking the browser screen to open a web address. */
public final class BrowserEvent {
    public final String url;

    public BrowserEvent(String url) {
        this.url = url;
    }
}

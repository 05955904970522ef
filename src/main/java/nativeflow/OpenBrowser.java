package nativeflow;

/** Opens the url in the browser. */
public final class OpenBrowser implements BrowserEvent {
    public final String url;

    public OpenBrowser(String url) {
        this.url = url;
    }
}

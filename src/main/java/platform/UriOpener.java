package platform;

/** Opens a web address for a screen (its URI handler). */
public interface UriOpener {
    void open(String url);
}

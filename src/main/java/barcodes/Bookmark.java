package barcodes;

/** A bookmark read from a barcode: its title and URL. */
public class Bookmark {
    public final String title;
    public final String url;

    public Bookmark(String title, String url) {
        this.title = title;
        this.url = url;
    }
}

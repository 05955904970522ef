package entries;

/** An event read from a barcode: its texts and start and end times. */
public class PayloadEntry {
    public final String title;
    public final String subtitle;
    public final String url;
    public final String imageUrl;
    public final String caption;
    public final media.TagLogger start;
    public final media.TagLogger end;

    public PayloadEntry(String title, String subtitle, String url, String imageUrl, String caption, media.TagLogger start, media.TagLogger end) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.imageUrl = imageUrl;
        this.caption = caption;
        this.start = start;
        this.end = end;
    }
}

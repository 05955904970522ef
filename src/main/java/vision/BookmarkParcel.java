package vision;

/** A bookmark in a barcode result parcel. */
public class BookmarkParcel {
    public final String title;
    public final String url;

    public BookmarkParcel(
            String title,
            String url) {
        this.title = title;
        this.url = url;
    }
}

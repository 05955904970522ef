package thumbnails;

/** Holds a thumbnail. */
public class ThumbnailHolder {
    public Object thumbnail;
}

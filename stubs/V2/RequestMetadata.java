// The media3 MediaItem.RequestMetadata; the same as media.RequestInfo (which holds the real androidx.media3 metadata).
package V2;

public final class RequestMetadata extends media.RequestInfo {
    /** The empty request metadata. */
    public static final RequestMetadata a = new RequestMetadata();
}

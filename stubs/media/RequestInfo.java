// Stand-in for the request metadata of the media3 ExoPlayer library (not served), not the real one.
package media;

/** A media item's request metadata; the callers only use the empty one. */
public class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}

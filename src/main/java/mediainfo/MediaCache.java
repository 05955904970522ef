package mediainfo;

/** The media picker's cache of media details (one per app); the callers only register and pass it on. */
public final class MediaCache {
}

package content;

/** Loads the media picker's content (registered under "mediaContentLoader"); the callers only pass it on. */
public interface MediaContentLoader {
}

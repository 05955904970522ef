package sheet;

/**
 * One item a player plays (app.media.core.AbstractDelegate.setMediaItems, getMediaItem).
 */
public interface MediaItem {
}

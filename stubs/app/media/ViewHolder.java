// Stand-in for the media player library's media period (ExoPlayer), not the real library.
package app.media;

/**
 * One period of media that a player prepares and loads.
 */
public interface ViewHolder {
}

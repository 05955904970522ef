// Stand-in for the media player library's track group (ExoPlayer), not the real library.
package app.tracks;

/**
 * A group of tracks of a period of media that show the same content.
 */
public final class Track {
}

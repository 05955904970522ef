/*
 * Shared VideoPlaylist built from Fl.w_2.a for both lists, with seek position 0.
 */
package app.editor4;

public abstract class PlaylistDefaults {
    public static final VideoPlaylist DEFAULT_PLAYLIST = new VideoPlaylist(Fl.w_2.a, Fl.w_2.a, 0L);
}

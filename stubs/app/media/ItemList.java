// Stand-in for the media player library's track group list (ExoPlayer), not the real library.
package app.media;

import app.tracks.Track;

/**
 * The track groups of a period of media, in order.
 */
public final class ItemList {
    public final int length;
    private final Track[] tracks;

    public ItemList(Track... tracks) {
        this.tracks = tracks;
        this.length = tracks.length;
    }

    public Track get(int index) {
        return tracks[index];
    }
}

// media3's TrackGroupArray under a renamed name, for the merging media period (Host) that media3 keeps to itself: a plain list of Track.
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

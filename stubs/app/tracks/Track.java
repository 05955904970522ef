// media3's TrackGroup under a renamed name, for the merging media period (Host) that media3 keeps to itself: a marker the tree's periods carry.
package app.tracks;

/**
 * A group of tracks of a period of media that show the same content.
 */
public final class Track {
}

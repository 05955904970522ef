// media3's MediaPeriod under a renamed name, for the merging media period (Host) that media3 keeps to itself: a marker the tree's periods carry.
package app.media;

/**
 * One period of media that a player prepares and loads.
 */
public interface ViewHolder {
}

// Stand-in for the live-configuration builder of the media3 ExoPlayer library (not served), not the real one.
package media;

/** Live playback settings; the stand-in player plays no live streams, so there is nothing to set. */
public class LiveSettingsBuilder {
}

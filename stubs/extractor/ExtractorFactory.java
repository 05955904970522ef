// Stand-in for the default extractors factory of the media3 ExoPlayer library (not served), not the real one.
package extractor;

/** The container formats a media source reads; the stand-in player reads none. */
public final class ExtractorFactory {
}

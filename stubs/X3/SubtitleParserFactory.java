// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package X3;

/** Makes the parsers of subtitle tracks (media3 SubtitleParser.Factory); the callers only hold and pass it. */
public interface SubtitleParserFactory {
}

package subtitles;

/** Which part of a subtitle sample to output; a whole sample when nothing is set. */
public final class ParseOptions {
}

package emoji;

/** Told of each emoji found in a text; getSpans gives what it made of them. */
public interface GlyphProcessor {
    boolean setSpanForRange(CharSequence text, int from, int to, GlyphInfo glyph);

    Object getSpans();
}

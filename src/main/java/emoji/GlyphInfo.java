package emoji;

/** An emoji found in text: its flags (bit 4: leave the text as it is) and its glyph id. */
public final class GlyphInfo {
    public final int flags;
    public final int id;

    public GlyphInfo(int flags, int id) {
        this.flags = flags;
        this.id = id;
    }
}

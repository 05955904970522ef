package app.media;

/** The decoder reached the end of the stream. */
public final class EndOfStreamData extends DecodeData {
    public static final EndOfStreamData INSTANCE = new EndOfStreamData();

    private EndOfStreamData() {
    }
}

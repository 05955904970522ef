package codecs;

/** The shared codec registry. */
public final class CodecProvider {
    public static final CodecRegistry INSTANCE = new CodecRegistry();

    private CodecProvider() {
    }
}

package encoding;

/** The state a message handler answers from: the source value it hands back when asked. */
public final class AudioEncodeState {
    public final Object source;

    public AudioEncodeState(Object source) {
        this.source = source;
    }
}

package text;

/**
 * Starts a message that names a value between two texts.
 */
public final class MessageStart {
    private MessageStart() {
    }

    /** A builder holding prefix, value and next, to go on with. */
    public static StringBuilder wrap(long value, String prefix, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }
}

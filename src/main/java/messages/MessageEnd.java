package messages;

/**
 * Ends a message begun with a builder.
 */
public final class MessageEnd {
    private MessageEnd() {
    }

    /** Appends value and the closing character and returns the message. */
    public static String finish(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

package text;

/** Ends a log line: appends value and then end to builder, and gives the text. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String formatMessage(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}

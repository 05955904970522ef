package format;

/** Ends a toString: appends the flag and the closing character, and gives the text. */
public final class BooleanFormat {
    private BooleanFormat() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}

package support;

/** Text helpers of generated toString code, under their renamed names. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** Appends value and the closing character to builder and gives the text. */
    public static String appendLongAndClose(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

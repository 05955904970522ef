package text;

/**
 * Steps of data classes' toString and log messages: a long value between the label before it and
 * the label of the next field.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void appendBetween(StringBuilder builder, String label, long value, String next) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }

    public static void appendLabeledLong(StringBuilder builder, String label, long value, String next) {
        appendBetween(builder, label, value, next);
    }

    public static void appendField(StringBuilder builder, String label, long value, String next) {
        appendBetween(builder, label, value, next);
    }
}

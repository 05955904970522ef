package builders;

/** Steps of generated toString and log texts. */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    /** Appends a long field: its label, the value, then the next field's label. */
    public static void appendLongField(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    /** The builder's text followed by the four values. */
    public static String concat(StringBuilder sb, Object first, String middle, Object last) {
        sb.append(first);
        sb.append(middle);
        sb.append(last);
        return sb.toString();
    }
}

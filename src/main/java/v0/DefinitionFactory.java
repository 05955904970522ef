package v0;

/**
 * String building for data classes' toString and debug dumps.
 */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    public static void appendWithLong(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    public static String appendValue(StringBuilder sb, float value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

package text;

import java.util.List;

/**
 * String building for data classes' toString.
 */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    public static String m(StringBuilder sb, List value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void appendField(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    public static void appendWithLabels(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }
}

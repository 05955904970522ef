package strings;

import java.util.List;

/**
 * String building for data classes' toString and messages.
 */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    /** A builder holding a, b, c, d and e, to go on with. */
    public static StringBuilder builderOf(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder concat(String a, int b, String c, int d, String e) {
        return builderOf(a, b, c, d, e);
    }

    /** A builder holding a, b, c, d and e, to go on with. */
    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** A builder holding a, b and c, to go on with. */
    public static StringBuilder newBuilder(String a, int b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static void appendLong(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    public static void appendLongField(StringBuilder sb, String label, long value, String next) {
        appendLong(sb, label, value, next);
    }

    public static void appendField(StringBuilder sb, String label, long value, String next) {
        appendLong(sb, label, value, next);
    }

    public static void appendWithLabels(StringBuilder sb, String label, long value, String next) {
        appendLong(sb, label, value, next);
    }

    public static void appendWithLong(StringBuilder sb, String label, long value, String next) {
        appendLong(sb, label, value, next);
    }

    public static String appendAndBuild(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String format(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    public static String m(StringBuilder sb, List value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, float value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The builder's text followed by the four values. */
    public static String concat(StringBuilder sb, Object first, String middle, Object last) {
        sb.append(first);
        sb.append(middle);
        sb.append(last);
        return sb.toString();
    }

    public static String joinStrings(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder holding a, b, c, d and e, to go on with. */
    public static StringBuilder p(String a, int b, String c, int d, String e) {
        return strings.DefinitionFactory.builderOf(a, b, c, d, e);
    }

    /** The three parts appended to builder, as a string. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}

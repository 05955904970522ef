package v0;

/** String building helpers of generated toString and message code, under their renamed names. */
public final class StringConcat {
    private StringConcat() {
    }

    /** start, middle and the end character joined. */
    public static String d(char end, String start, String middle) {
        return start + middle + end;
    }

    /** The four parts joined. */
    public static String f(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Appends value and suffix to builder and gives the text. */
    public static String i(StringBuilder builder, float value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value and suffix to builder and gives the text. */
    public static String j(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A builder holding first, a, second, b and third. */
    public static StringBuilder n(String first, float a, String second, float b, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        builder.append(third);
        return builder;
    }

    /** A builder holding first, a, second, b and third. */
    public static StringBuilder p(String first, int a, String second, int b, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        builder.append(third);
        return builder;
    }

    /** Appends prefix, value and suffix to builder. */
    public static void v(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }
}

package app.strings;

/** Joins a message from its parts. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}

package text;

/** Joins a text from its parts: two numbers, each between two strings. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String start, int first, String middle, int second, String end) {
        return start + first + middle + second + end;
    }
}

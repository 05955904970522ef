package formatting;

/** Text for a resolvable string: the given text as it is. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String text) {
        return text;
    }
}

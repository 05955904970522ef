package app.text;

/** String building helpers. */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    /** The three parts appended to builder, as a string. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}

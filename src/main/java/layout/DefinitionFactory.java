package layout;

/** Joins its parts into one string, in order, with nothing between them (a null part gives "null"). */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    public static String joinStrings(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

package support;

/**
 * String building for formatted messages.
 */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    /** The five parts joined in order. */
    public static String format(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}

package textformat;

/**
 * String building for data classes' toString.
 */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    /** A builder holding a, b, c, d and e, to go on with. */
    public static StringBuilder p(String a, int b, String c, int d, String e) {
        return strings.DefinitionFactory.builderOf(a, b, c, d, e);
    }
}

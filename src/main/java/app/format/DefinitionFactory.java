package app.format;

/**
 * String building for data classes' toString (strings.DefinitionFactory under the name
 * app.media6.WavHeader gives it).
 */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    /** A builder holding a, b, c, d and e, to go on with. */
    public static StringBuilder newStringBuilder(String a, int b, String c, int d, String e) {
        return strings.DefinitionFactory.builderOf(a, b, c, d, e);
    }
}

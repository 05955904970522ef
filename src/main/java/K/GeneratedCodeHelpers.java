package K;

import java.util.List;

/** Helpers of generated equals/hashCode/toString code, under their renamed names. */
public final class GeneratedCodeHelpers {
    private GeneratedCodeHelpers() {
    }

    /** (hash + the list's hash) * factor. */
    public static int b(List list, int hash, int factor) {
        return (hash + list.hashCode()) * factor;
    }

    /** Appends value and suffix to builder and gives the text. */
    public static String m(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value and the closing character to builder and gives the text. */
    public static String n(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A builder holding prefix, value and suffix. */
    public static StringBuilder o(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** The three texts joined. */
    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding first and second. */
    public static StringBuilder p(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    /** The failure of a when that matched no branch inside a composable, in its own group under key. */
    public static kotlin.NoWhenBranchMatchedException c(androidx.compose.runtime.Composer composer, int key) {
        return util.LogUtils.noBranchMatched(composer, key);
    }
}

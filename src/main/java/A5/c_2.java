package A5;

import java.util.Collections;
import java.util.Map;

/** String and map helpers: c combines a hash with a string's, l n q r join parts into a string, x y make a one-entry map. */
public final class c_2 {
    private c_2() {
    }

    public static int c(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String l(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String n(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String q(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String r(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static Map x(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Map y(String key, Object value) {
        return Collections.singletonMap(key, value);
    }
}

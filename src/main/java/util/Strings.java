package util;

/** String building helpers for log messages. */
public final class Strings {
    private Strings() {
    }

    /** prefix + first + middle + second; for example (2, 1, "inProgress : ", ", done : ") gives "inProgress : 2, done : 1". */
    public static String concat(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** A builder holding prefix + id + middle + value, to which the caller appends the rest. */
    public static StringBuilder startBuilder(long value, String prefix, String id, String middle) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(id);
        builder.append(middle);
        builder.append(value);
        return builder;
    }
}

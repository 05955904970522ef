package helpers;

import kotlin.jvm.internal.Intrinsics;

/** The string and hash steps of generated toString, hashCode and log calls. */
public final class LogUtils {
    private LogUtils() {
    }

    /** The log message prefix + value, checked as the named message argument (the log call itself is gone). */
    public static void logMessage(String prefix, String value, String name) {
        Intrinsics.checkNotNullParameter(prefix + value, name);
    }

    /** One step of a generated hashCode: (result + value's hash) * prime. */
    public static int addHash(Object value, int result, int prime) {
        return (result + (value == null ? 0 : value.hashCode())) * prime;
    }

    /** The same step as addHash, under the name other callers use. */
    public static int combineHash(Object value, int result, int prime) {
        return addHash(value, result, prime);
    }

    /** The start of a generated toString: prefix, the value, then the next field's label. */
    public static StringBuilder startBuilder(long value, String prefix, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }

    /** The end of a generated toString: the last value and the closing text. */
    public static String buildWithLong(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

package strings;

import kotlin.jvm.internal.Intrinsics;

/** What is left of a log line whose logging was removed: the message is built and checked, not printed. */
public final class Messages {
    private Messages() {
    }

    public static String concat(String prefix, Object value, String name) {
        String message = prefix + value;
        Intrinsics.checkNotNullParameter(message, name);
        return message;
    }
}

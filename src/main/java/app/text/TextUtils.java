package app.text;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under a short name. */
public final class TextUtils {
    private TextUtils() {
    }

    /** The text with the common indent of its lines and its blank first and last lines removed. */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}

/*
 * Tells whether text contains other, optionally ignoring case, by calling Kotlin's
 * StringsKt.contains.
 */
package text;

import kotlin.text.StringsKt;

/** Substring search. */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

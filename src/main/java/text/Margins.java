package text;

import kotlin.text.StringsKt;

/** Multi-line text with its margin removed (String.trimMargin with "|"). */
public final class Margins {
    private Margins() {
    }

    public static String trim(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}

package android.support.v4.media.session;

/**
 * ASCII case helpers under a renamed class, as app.core2.UriUtilsKt uses them on names.
 */
public final class a_2 {
    private a_2() {
    }

    /** Whether the character of text at index is an ASCII capital letter. */
    public static boolean c(int index, String text) {
        char c = text.charAt(index);
        return 'A' <= c && c <= 'Z';
    }

    /** text with its ASCII capital letters lowered; other characters stay. */
    public static String d(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append('A' <= c && c <= 'Z' ? Character.toLowerCase(c) : c);
        }
        return builder.toString();
    }
}

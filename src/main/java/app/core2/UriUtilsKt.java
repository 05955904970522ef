/*
 * Builds relative line URIs, and derives a shorter name from a Jm.g_2 by removing a prefix. The
 * removed prefix is either replaced or, optionally, the leading letters of what remains are
 * lowered.
 */
package app.core2;

import android.net.Uri;

public abstract class UriUtilsKt {
    /**
     * The result is a relative path of line/ followed by the decimal hash, for example line/42.
     */
    public static Uri lineUri(int configHash) {
        Uri uri = Uri.parse("line/" + configHash);
        Ul.l.e(uri, "parse(...)");
        return uri;
    }

    public static Jm.g_2 stripPrefix(Jm.g_2 fqName, String prefix, String prefix2, int i) {
        String prefixedName;
        // Bit 4 of i enables lowering the remainder, and bit 8 discards prefix2 as if no
        // replacement were given.
        boolean startsWithPrefix = (i & 4) != 0;
        String prefix3 = (i & 8) != 0 ? null : prefix2;

        // Returns null when fqName.b is set, when the string fails ln.v_2.p against prefix, or
        // when nothing follows the prefix.
        if (fqName.b) {
            return null;
        }

        String fqString = fqName.c();
        if (!ln.v_2.p(fqString, prefix, false)) {
            return null;
        }
        if (fqString.length() == prefix.length()) {
            return null;
        }
        char charAt = fqString.charAt(prefix.length());
        // A character from 'a' to 'z' (97 up to '{', 123) right after the prefix returns null. Any
        // other character lets the method continue.
        if (97 <= charAt) {
            char c = '{';
            if (charAt < c) {
                return null;
            }
        }

        if (prefix3 != null) {
            String suffix = ln.o_2.K(fqString, prefix);
            return Jm.g_2.e(prefix3.concat(suffix));
        } else {
            if (!startsWithPrefix) {
                return fqName;
            }
            String suffix = ln.o_2.K(fqString, prefix);
            if (suffix.length() == 0 || !android.support.v4.media.session.a_2.c(0, suffix)) {
                prefixedName = suffix;
            } else if (suffix.length() != 1 && android.support.v4.media.session.a_2.c(1, suffix)) {
                Integer firstIndex = null;
                for (am.IntProgressionIterator iterator = new am.IntProgressionIterator(new kotlin.ranges.IntRange(0, suffix.length() - 1)); iterator.c; ) {
                    int nextInt = ((Number) iterator.next()).intValue();
                    if (!android.support.v4.media.session.a_2.c(nextInt, suffix)) {
                        firstIndex = nextInt;
                        break;
                    }
                }
                if (firstIndex != null) {
                    int intValue = firstIndex - 1;
                    String prefixPart = suffix.substring(0, intValue);
                    Ul.l.e(prefixPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String loweredPrefix = android.support.v4.media.session.a_2.d(prefixPart);
                    String suffixPart = suffix.substring(intValue);
                    Ul.l.e(suffixPart, "this as java.lang.String).substring(startIndex)");
                    prefixedName = loweredPrefix.concat(suffixPart);
                } else {
                    prefixedName = android.support.v4.media.session.a_2.d(suffix);
                }
            } else {
                // Otherwise only an ASCII capital first letter, 'A' up to '[', is lowered, so Name
                // becomes name.
                prefixedName = suffix;
                if (suffix.length() != 0) {
                    char charAt2 = suffix.charAt(0);
                    if ('A' <= charAt2 && charAt2 < '[') {
                        char lowerCase = Character.toLowerCase(charAt2);
                        String substring = suffix.substring(1);
                        Ul.l.e(substring, "this as java.lang.String).substring(startIndex)");
                        prefixedName = lowerCase + substring;
                    }
                }
            }
        }

        // The rebuilt name is returned only if Jm.g_2.f accepts it; otherwise the result is null.
        if (!Jm.g_2.f(prefixedName)) {
            return null;
        }
        return Jm.g_2.e(prefixedName);
    }
}

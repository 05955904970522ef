package Jm;

/**
 * A declaration name under a renamed class: its text and whether it is a special name (written in
 * angle brackets, such as "<init>"), as app.core2.UriUtilsKt and MultipartPartFactory use it.
 */
public final class g_2 {
    public final String a;
    public final boolean b;

    private g_2(String name, boolean special) {
        this.a = name;
        this.b = special;
    }

    /** The name as written. */
    public String b() {
        return a;
    }

    /** The identifier of a plain (not special) name. */
    public String c() {
        if (b) {
            throw new IllegalStateException("not identifier: " + this);
        }
        return a;
    }

    /** A plain (not special) name. */
    public static g_2 e(String name) {
        return new g_2(name, false);
    }

    /** Whether name may stand as a plain name: not empty, not special, and free of the characters ".", "/" and "\\". */
    public static boolean f(String name) {
        if (name.isEmpty() || name.startsWith("<")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '.' || c == '/' || c == '\\') {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return a;
    }
}

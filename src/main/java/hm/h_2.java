package hm;

import an.x_2;

/** Type checks for app.core2.ViewTagsKt. */
public final class h_2 {
    private h_2() {
    }

    /** Whether the type is the root type (a type with no declaration and no supertypes). */
    public static boolean w(x_2 type) {
        return type.K().m() == null && type.K().n().isEmpty();
    }
}

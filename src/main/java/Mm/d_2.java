package Mm;

import km.f_2;
import km.g_2;

/** Declaration checks for app.core2.ViewTagsKt. */
public final class d_2 {
    private d_2() {
    }

    /** Whether the declaration is a class declaration of the given kind. */
    public static boolean n(Object declaration, g_2 kind) {
        return declaration instanceof f_2 && ((f_2) declaration).kind == kind;
    }
}

package Qm;

import an.x_2;
import java.util.Collections;

/** The built-in types of an owner, as app.core2.ViewTagsKt asks them: j(owner).l().f(type) is the array type of type. */
public final class e_2 {
    private static final e_2 BUILT_INS = new e_2();

    private e_2() {
    }

    public static e_2 j(Object owner) {
        return BUILT_INS;
    }

    public e_2 l() {
        return this;
    }

    /** The array type whose elements are the given type. */
    public x_2 f(x_2 elementType) {
        return new x_2(elementType, Collections.<x_2>emptyList());
    }
}

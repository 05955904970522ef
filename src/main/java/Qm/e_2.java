package Qm;

import an.KotlinType;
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
    public KotlinType f(KotlinType elementType) {
        return new KotlinType(elementType, Collections.<KotlinType>emptyList());
    }
}

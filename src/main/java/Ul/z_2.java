package Ul;

/** ReflectionFactory: b gives the Kotlin class of a Java class, e a property reference as a property. */
public class z_2 {
    /** getOrCreateKotlinClass */
    public bm.c_2 b(Class jClass) {
        return new bm.c_2(jClass);
    }

    /** mutableProperty1: the reference itself */
    public bm.k_2 e(o_2 reference) {
        return reference;
    }
}

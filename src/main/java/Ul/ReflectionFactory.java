package Ul;

/** ReflectionFactory: b gives the Kotlin class of a Java class, e a property reference as a property. */
public class ReflectionFactory {
    /** getOrCreateKotlinClass */
    public kotlin.reflect.KClass b(Class jClass) {
        return new kotlin.jvm.internal.ClassReference(jClass);
    }

    /** mutableProperty1: the reference itself */
    public bm.k_2 e(MutablePropertyReference reference) {
        return reference;
    }
}

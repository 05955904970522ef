package reflection;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Java classes as Kotlin classes. */
public final class ClassMapping {
    private ClassMapping() {
    }

    /** The Kotlin class of a Java class; hands on to the Kotlin runtime. */
    public static KClass toKotlinClass(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}

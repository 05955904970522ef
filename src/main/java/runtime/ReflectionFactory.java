package runtime;

import reflect.KClassRef;

/** Makes Kotlin class references of Java classes (kotlin.jvm.internal.ReflectionFactory). */
public class ReflectionFactory {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public KClassRef getOrCreateKotlinClass(Class jClass) {
        return new KClassRef(jClass);
    }
}

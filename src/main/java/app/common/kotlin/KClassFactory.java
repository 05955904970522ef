/*
 * A reflection factory whose lookups wrap the Java class in a new KClassRef; getKClass, classOf
 * and b are aliases of getOrCreateKotlinClass.
 */
package app.common.kotlin;

import reflect.KClassRef;

/** Makes the Kotlin class reference of a Java class (kotlin.jvm.internal.ReflectionFactory). */
public class KClassFactory extends runtime.ReflectionFactory {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public KClassRef getOrCreateKotlinClass(Class jClass) {
        // Each call makes a fresh wrapper with no cache, so two calls for one class give distinct
        // objects.
        return new KClassRef(jClass);
    }

    /** getOrCreateKotlinClass */
    public KClassRef getKClass(Class jClass) {
        return getOrCreateKotlinClass(jClass);
    }

    /** getOrCreateKotlinClass */
    public KClassRef classOf(Class jClass) {
        return getOrCreateKotlinClass(jClass);
    }

    /** getOrCreateKotlinClass */
    public KClassRef b(Class jClass) {
        return getOrCreateKotlinClass(jClass);
    }
}

package Ul;

/** Reflection: a is the reflection factory (kotlin.jvm.internal.Reflection). */
public final class y_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private y_2() {
    }
}

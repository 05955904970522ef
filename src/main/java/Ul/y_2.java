package Ul;

/** Reflection: a is the reflection factory (kotlin.jvm.internal.Reflection). */
public final class y_2 {
    public static final z_2 a = new z_2();

    private y_2() {
    }
}

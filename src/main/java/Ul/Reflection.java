package Ul;

/** Reflection under its own name: factory is the reflection factory of y_2. */
public final class Reflection {
    public static final ReflectionFactory factory = y_2.a;

    private Reflection() {
    }
}

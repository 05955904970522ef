package app.common.kotlin;

/** The reflection factory (kotlin.jvm.internal.Reflection), under both names callers use. */
public final class Reflection {
    public static final KClassFactory factory = new KClassFactory();
    public static final KClassFactory a = factory;

    private Reflection() {
    }
}

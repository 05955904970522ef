package app.common.kotlin;

/**
 * The base of function values, carrying their arity (kotlin.jvm.internal.Lambda). A function of
 * no arguments may give its body as create instead of invoke.
 */
public abstract class FunctionRef extends kotlin.jvm.internal.Lambda {
    public FunctionRef(int arity) {
        super(arity);
    }

    public Object create() {
        throw new UnsupportedOperationException("create() has not been overridden");
    }

    public Object invoke() {
        return create();
    }
}

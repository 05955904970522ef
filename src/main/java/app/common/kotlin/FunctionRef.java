package app.common.kotlin;

import java.io.Serializable;

/**
 * The base of function values (a kotlin.Function), carrying their arity; subclasses name the
 * FunctionN they are. A function of no arguments may give its body as create instead of invoke.
 */
public abstract class FunctionRef implements Serializable, kotlin.Function {
    private final int arity;

    public FunctionRef(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    public Object create() {
        throw new UnsupportedOperationException("create() has not been overridden");
    }

    public Object invoke() {
        return create();
    }
}

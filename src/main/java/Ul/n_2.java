package Ul;

import java.io.Serializable;

/** Lambda: the base of function values, carrying their arity; subclasses name the FunctionN they are. */
public abstract class n_2 implements Serializable {
    private final int arity;

    public n_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}

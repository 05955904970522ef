package Ul;

/** Lambda: the base of function values, carrying their arity (kotlin.jvm.internal.Lambda). */
public abstract class n_2 extends kotlin.jvm.internal.Lambda {
    public n_2(int arity) {
        super(arity);
    }
}

package app.common.kotlin;

/**
 * A bound function reference: kotlin.jvm.internal.FunctionReferenceImpl, taking its arguments in
 * the order its subclasses pass them (arity, flags, owner class, receiver, name, signature).
 */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

package Ul;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a function bound to the receiver b (kotlin.jvm.internal.FunctionReferenceImpl). */
public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    public final Object b;

    public BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}

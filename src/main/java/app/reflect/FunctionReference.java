package app.reflect;

import app.bridge3.SavedPaymentMutator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method bound to its receiver, as a function. Kind 29 is
 * SavedPaymentMutator.toggleEditing().
 */
public final class FunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((SavedPaymentMutator) getBoundReceiver()).toggleEditing();
        return Unit.INSTANCE;
    }
}

package references;

import app.common.kotlin.FunctionRef;
import completion.CompletionViewModel;

/**
 * A reference to a method of a receiver (a Kotlin function reference): arity, receiver, owner
 * class, name, signature and flags as Kotlin records them; kind picks the method called:
 * 7 CompletionViewModel.onDoneClick.
 */
public final class MethodReference extends FunctionRef implements functions.NoArgFunction {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((CompletionViewModel) receiver).onDoneClick();
    }
}

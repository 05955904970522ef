package references;

import app.common.kotlin.FunctionRef;
import app.multi.AuthRedirectHandler;

/**
 * A reference to a one-argument method of a receiver (a Kotlin function reference): arity,
 * receiver, owner class, name, signature and flags as Kotlin records them; kind picks the method:
 * 27 AuthRedirectHandler.onCloseFromErrorClick.
 */
public final class BoundMethodReference extends FunctionRef implements functions.Callback {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        ((AuthRedirectHandler) receiver).onCloseFromErrorClick((Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}

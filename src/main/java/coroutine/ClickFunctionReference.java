package coroutine;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import screen.SignUpScreenModel;

/**
 * A bound reference to a no-argument method, used as a click callback; kind picks the method
 * (18: SignUpScreenModel.onSignUpClick).
 */
public final class ClickFunctionReference extends FunctionReferenceImpl implements functions.Function0 {
    public final int kind;

    public ClickFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                ((SignUpScreenModel) this.receiver).onSignUpClick();
                return Unit.INSTANCE;
        }
    }
}

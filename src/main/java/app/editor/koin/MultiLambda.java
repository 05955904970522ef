package app.editor.koin;

import kotlin.Unit;

/**
 * A one-argument function whose body kind picks. 9: the click listener of the sign-up form's
 * progress row, which does nothing on a click.
 */
public final class MultiLambda implements functions.Callback {
    public final int kind;

    public MultiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            default:
                return Unit.INSTANCE;
        }
    }
}

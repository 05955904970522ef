package app.effects3;

import kotlin.Unit;

/**
 * A callback that gets the outcome (a value or an error) of a message sent to Dart. Kind 3: the
 * live-stream events, whose senders need no answer, so the outcome is dropped.
 */
public final class ResultOrError implements Tl.k_2 {
    public final int kind;

    public ResultOrError(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object outcome) {
        return Unit.INSTANCE;
    }
}

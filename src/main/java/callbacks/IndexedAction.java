package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A semantics action body picked by kind; kind 20 (an on-click action) runs the callback and
 * reports the action as handled.
 */
public final class IndexedAction implements Function0<Boolean> {
    public final Function0 callback;
    public final int kind;

    public IndexedAction(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        callback.invoke();
        return Boolean.TRUE;
    }
}

package callbacks;

import functions.Callback;
import panes.PaneError;

/** A callback bound to a value, picked by kind: 9 hands the failed pane's error to the callback (retry from an error pane). */
public final class BoundCallback implements functions.Function0 {
    public final Callback callback;
    public final Object value;
    public final int kind;

    public BoundCallback(Callback callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        callback.invoke(((PaneError) value).error);
        return kotlin.Unit.INSTANCE;
    }
}

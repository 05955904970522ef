package actions;

import kotlin.jvm.functions.Function0;

import callback.Callback;
import androidx.compose.ui.Modifier.Node;

/**
 * Deferred calls over a callback and a node, picked by kind; kind 11 gives the bounds the callback
 * names for bringing the node into view (null: the whole node).
 */
public final class Invocation implements Function0 {
    public final Callback callback;
    public final Node node;
    public final int kind;

    public Invocation(Callback callback, Node node, int kind) {
        this.callback = callback;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return this.callback.invoke();
        }
    }
}

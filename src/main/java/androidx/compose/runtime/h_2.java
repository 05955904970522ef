package androidx.compose.runtime;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list item by its index (kinds 8 and 9): the selector applied to the list's
 * element at that index.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 implements Function1 {
    private final Function1 selector;
    private final List items;
    private final int kind;

    public h_2(Function1 selector, List items, int kind) {
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        switch (this.kind) {
            case 8:
            case 9:
                return this.selector.invoke(this.items.get(((Number) index).intValue()));
            default:
                throw new IllegalStateException("h_2 kind " + this.kind);
        }
    }
}

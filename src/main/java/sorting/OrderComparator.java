package sorting;

import com.fenriro.sdk.core.effects.EffectProvider;

import kotlin.jvm.functions.Function1;

/** Gives the name an item is ordered by, picked by kind. Kind 17: a transition's id. */
public final class OrderComparator implements Function1<Object, Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            default:
                return ((EffectProvider) item).getId();
        }
    }
}

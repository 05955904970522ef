/*
 * Adapts a one-argument function to CardBrandListener by forwarding each CardBrand to it. Equality
 * and hash code depend only on the wrapped function, so two adapters around the same function
 * compare equal and hash alike.
 */
package app.bridge5;

import Tl.k_2;

import Ul.DelegateFunctionAdapter;
import Ul.l;

import listeners.CardBrandListener;

import kotlin.Function;

import cards.CardBrand;

/**
 * Also exposes the wrapped function through b(), which equals reads on both sides.
 */
public final class EventCallbackAdapter implements CardBrandListener, DelegateFunctionAdapter {
    public final k_2 function;

    public EventCallbackAdapter(k_2 function) {
        l.f(function, "function");
        this.function = function;
    }

    @Override
    public final void accept(CardBrand cardBrand) {
        // Any return value of the function is discarded.
        this.function.a(cardBrand);
    }

    @Override
    public final boolean equals(Object other) {
        // A non-listener or non-DelegateFunctionAdapter object is never equal, even when it wraps the same function.
        Object candidate = other instanceof CardBrandListener ? other : null;
        if (candidate == null || !(candidate instanceof DelegateFunctionAdapter)) {
            return false;
        }
        return l.a(b(), ((DelegateFunctionAdapter) candidate).b());
    }

    @Override
    public final Function b() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only the b() values.
        return b().hashCode();
    }
}

/*
 * Presents a zero-argument function as a RunListener, with run() calling the function's d(). The
 * function is exposed through b(), and equals and hashCode compare and hash only it.
 */
package app.bridge5;

import Tl.a_2;

import Ul.DelegateFunctionAdapter;
import Ul.l;

import listeners.RunListener;

import kotlin.Function;

public final class RunnableCallbackAdapter implements RunListener, DelegateFunctionAdapter {
    public final a_2 function;

    public RunnableCallbackAdapter(a_2 function) {
        l.f(function, "function");
        // Stored as given; equality and hashing of this adapter depend on this object.
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.d();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires both RunListener and DelegateFunctionAdapter, plus equal wrapped functions.
        Object candidate = other instanceof RunListener ? other : null;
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
        // Adapters that are equal by function get the same hash.
        return b().hashCode();
    }
}

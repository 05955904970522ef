package app.bridge5;

import Tl.a_2;

import Ul.f_2;
import Ul.l;

import listeners.RunListener;

import kotlin.Function;

/**
 * Adapts a no-argument function to RunListener. Two adapters around one function are equal and
 * hash alike.
 */
public final class RunnableCallbackAdapter implements RunListener, f_2 {
    public final a_2 function;

    public RunnableCallbackAdapter(a_2 function) {
        l.f(function, "function");
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.d();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires both RunListener and f_2, plus equal wrapped functions.
        Object candidate = other instanceof RunListener ? other : null;
        if (candidate == null || !(candidate instanceof f_2)) {
            return false;
        }
        return l.a(b(), ((f_2) candidate).b());
    }

    @Override
    public final Function b() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}

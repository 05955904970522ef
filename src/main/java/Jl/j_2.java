/*
 * A coroutine context with no elements, shared as the single instance a; its lookup, fold, join
 * and text form all go to Kotlin's EmptyCoroutineContext.
 */
package Jl;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** EmptyCoroutineContext: the context with no elements; a hands on to Kotlin's. */
public final class j_2 implements i_2, Serializable {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // With no elements, every key finds nothing and gives null.
        return EmptyCoroutineContext.INSTANCE.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The operation is never called, so initial comes back as it was.
        return EmptyCoroutineContext.INSTANCE.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return EmptyCoroutineContext.INSTANCE.plus(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Gives back this instance, not Kotlin's, because removing a key from an empty context
        // changes nothing.
        return this;
    }

    @Override
    public String toString() {
        return EmptyCoroutineContext.INSTANCE.toString();
    }
}

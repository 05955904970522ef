/*
 * Wraps a fixed coroutine context as a CoroutineScope, so launch or async started from it run in
 * that context. It adds no job itself; CoroutineUtils.createScope supplies one when the context
 * lacks it.
 */
package coroutines.internal;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope over the given context (kotlinx.coroutines' ContextScope). */
public final class CoroutineScopeHolder implements CoroutineScope {
    private final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}

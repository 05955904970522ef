package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** A dispatcher to run coroutines on. */
public final class DefaultsResolver {
    public final CoroutineDispatcher dispatcher;

    public DefaultsResolver(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

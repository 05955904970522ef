package app.scope;

import app.scheduling.DefaultsResolver;
import kotlinx.coroutines.Dispatchers;

/** The default dispatcher (the shared pool for CPU work). */
public final class DefaultsProvider {
    public static final DefaultsResolver defaultDispatcher = new DefaultsResolver(Dispatchers.getDefault());

    private DefaultsProvider() {
    }
}

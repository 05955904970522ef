package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app-wide coroutine scope (kotlinx.coroutines.GlobalScope under a plain name): it has no job,
 * so what it launches lives as long as the process; launches run on Dispatchers.Default.
 */
public final class AppScopes implements CoroutineScope {
    public static final AppScopes INSTANCE = new AppScopes();

    private AppScopes() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher a component runs its coroutines on; it hands every task to the dispatcher it was
 * given (the default pool when built without one).
 */
public class DispatcherProvider extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    public DispatcherProvider(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    public DispatcherProvider() {
        this(Dispatchers.getDefault());
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }
}

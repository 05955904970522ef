package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The context key of a coroutine exception handler: kotlinx.coroutines.CoroutineExceptionHandler.Key. */
public final class ExceptionHandlerKey {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> Key = CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {
    }
}

package concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine helpers: whether a scope is still active, and the event queue of a context (its
 * dispatcher, or the default one when it names none).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static EventQueue getEventQueue(CoroutineContext context) {
        CoroutineContext.Element element = context.get(CoroutineDispatcher.Key);
        CoroutineDispatcher dispatcher = element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : Dispatchers.getDefault();
        return new EventQueue(dispatcher, context);
    }
}

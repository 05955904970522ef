package concurrent;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Posts work to the dispatcher of a coroutine context, to run after the current work; a posted
 * action is called with Unit.
 */
public final class EventQueue {
    private final CoroutineDispatcher dispatcher;
    private final CoroutineContext context;

    public EventQueue(CoroutineDispatcher dispatcher, CoroutineContext context) {
        this.dispatcher = dispatcher;
        this.context = context;
    }

    public void post(Function1 action) {
        dispatcher.dispatch(context, () -> action.invoke(Unit.INSTANCE));
    }
}

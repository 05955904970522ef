package observers;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The listeners of input events, each with the executor it is told on (see DispatchingObserver,
 * kind 5, which hands an event to every listener).
 */
public final class InputViews {
    public final HashMap<Object, Executor> listeners = new HashMap<>();
}

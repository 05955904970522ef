package storage;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A function whose result for each argument is computed once, under its storage's lock, and then kept. */
public final class CachedFunction {
    private final Object lock;
    private final Function1 compute;
    private final Map<Object, Object> results = new HashMap<>();

    CachedFunction(Object lock, Function1 compute) {
        this.lock = lock;
        this.compute = compute;
    }

    public Object compute(Object argument) {
        synchronized (lock) {
            if (results.containsKey(argument)) {
                return results.get(argument);
            }
            Object result = compute.invoke(argument);
            results.put(argument, result);
            return result;
        }
    }
}

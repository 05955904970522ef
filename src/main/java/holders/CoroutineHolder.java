package holders;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the job a coroutine runs, null when none is running.
 */
public final class CoroutineHolder {
    public final AtomicReference<Object> job = new AtomicReference<>();
}

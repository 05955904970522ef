package registry;

import completion.PendingRequest;

import java.util.HashSet;
import java.util.Set;

/**
 * The requests whose tasks are still running; a request leaves the set, under lock, when its task
 * completes.
 */
public final class TaskRegistry {
    public final Object lock = new Object();
    public final Set<PendingRequest> pending = new HashSet<>();
}

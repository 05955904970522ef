package completion;

/** A request waiting in a registry.TaskRegistry until its task completes. */
public final class PendingRequest {
}

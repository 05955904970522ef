package flow;

/**
 * A state flow held by a view model or manager and changed in place: read with getValue, changed
 * with compareAndSet or updateState (a StateFlowImpl under the name its holders use).
 */
public interface StateHolder extends StateFlowImpl {
}

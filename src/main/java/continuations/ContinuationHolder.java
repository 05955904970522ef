package continuations;

/**
 * The suspended call a task listener resumes once: app.timeline.ViewActionDispatcher kinds 15 to
 * 18 resume it with the task's failure or with its value.
 */
public final class ContinuationHolder {
    public final kotlin.coroutines.Continuation continuation;

    public ContinuationHolder(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }
}

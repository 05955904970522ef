package coroutines;

/** The element that intercepts a context's continuations (its dispatcher); its key is ContextKey.INSTANCE. */
public interface ContextElement extends CoroutineElement {
}

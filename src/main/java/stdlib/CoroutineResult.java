package stdlib;

/**
 * A coroutine's outcome as a value: the result, or a failure made with Result.failure.
 */
public final class CoroutineResult {
    public final Object value;

    public CoroutineResult(Object value) {
        this.value = value;
    }
}

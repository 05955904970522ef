package coroutines;

/** One element of a coroutine context; it is a context holding only itself, under its key. */
public interface CoroutineElement extends WorkContext {
    Object getKey();

    @Override
    default Object get(Object key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default WorkContext minusKey(Object key) {
        return getKey().equals(key) ? EmptyContext.INSTANCE : this;
    }
}

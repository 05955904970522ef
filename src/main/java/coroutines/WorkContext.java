package coroutines;

/**
 * A coroutine context (kotlin's CoroutineContext under its renamed name): a set of elements by key.
 * get gives the element of a key (null for none); minusKey gives the context without it.
 */
public interface WorkContext {
    Object get(Object key);

    WorkContext minusKey(Object key);
}

package coroutines;

/** A coroutine context of one element added to the rest (left); a key is looked up in the element first. */
public final class CombinedContext implements WorkContext {
    public final CoroutineElement element;
    public final WorkContext left;

    public CombinedContext(CoroutineElement element, WorkContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object get(Object key) {
        Object found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public WorkContext minusKey(Object key) {
        if (element.get(key) != null) {
            return left;
        }
        WorkContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + left + ", " + element + "]";
    }
}

package app.deferred;

/** A value read when it is asked for. */
public interface DeferredValue {
    Object getValue();
}

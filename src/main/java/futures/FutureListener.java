package futures;

/** Told of a future's outcome: unregister with its result, onFailure with its error. */
public interface FutureListener {
    void unregister(Object result);

    void onFailure(Throwable error);
}

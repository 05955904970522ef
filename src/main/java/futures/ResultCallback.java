package futures;

/** Told the outcome of a future: its result or its failure. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}

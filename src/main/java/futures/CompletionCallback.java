package futures;

/** Told when a future completes: with its value, or with the failure. */
public interface CompletionCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}

package futures;

/** Told how a future ended: its value or its failure. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
